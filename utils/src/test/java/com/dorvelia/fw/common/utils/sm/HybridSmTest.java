/*
 * Tests HybridSm's SM4-CBC round trip, its three SM4 key generators and its SM2-plus-SM4 hybrid
 * envelope, checking that cut ciphertext or a wrong key fails with a RuntimeException.
 */
package com.dorvelia.fw.common.utils.sm;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.antherd.smcrypto.sm2.Keypair;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.junit.jupiter.api.Test;

import java.security.Security;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HybridSmTest {

    private static final String KEY = "0123456789abcdef";
    private static final String IV = "fedcba9876543210";

    @Test
    void cbcRoundTripAndCutCiphertext() {
        String cipher = HybridSm.encryptData_CBC(KEY, IV, "能源数据 data");
        assertEquals("能源数据 data", HybridSm.decryptData_CBC(KEY, IV, cipher));
        // An eight-character prefix of the ciphertext is expected to fail with an exception rather
        // than return partial text.
        assertThrows(RuntimeException.class, () -> HybridSm.decryptData_CBC(KEY, IV, cipher.substring(0, 8)));
    }

    @Test
    void generatedSm4KeysHaveTheirForms() {
        // Registers the Bouncy Castle JCA provider first; addProvider leaves an already installed
        // provider of the same name in place.
        Security.addProvider(new BouncyCastleProvider());
        assertTrue(HybridSm.generateSM4Key().matches("[0-9a-f]{32}"));
        assertTrue(HybridSm.generateSM4Key2().matches("[0-9a-f]{32}"));
        assertTrue(HybridSm.generateSM4Key3().matches("[A-Za-z0-9]{16}"));
    }

    @Test
    void hybridEnvelopeRoundTrip() {
        Keypair keys = HybridSm.getSm2Keys();
        String envelope = HybridSm.encrypt(keys.getPublicKey(), "混合加密 hybrid");
        JSONObject json = JSON.parseObject(envelope);
        for (String field : new String[]{"k1", "i2", "d3"}) {
            assertNotNull(json.getString(field), field);
        }
        assertEquals("混合加密 hybrid", HybridSm.decrypt(keys.getPrivateKey(), envelope));
        // A second encryption of the same text must give a different envelope, so the envelope is
        // not a fixed function of the text.
        assertNotEquals(envelope, HybridSm.encrypt(keys.getPublicKey(), "混合加密 hybrid"));
        String otherKey = HybridSm.getSm2Keys().getPrivateKey();
        assertThrows(RuntimeException.class, () -> HybridSm.decrypt(otherKey, envelope));
    }

    @Test
    void sampleDataHoldsThousandProjects() {
        // getData is expected to return a JSON array of 1000 items.
        assertEquals(1000, JSON.parseArray(new HybridSm().getData()).size());
    }
}
