/*
 * Checks the SM2 key pairs from SM2Utils2 and HybridSm, and the SM2Utils2 encrypt/decrypt round
 * trip.
 */
package com.dorvelia.fw.common.utils.sm2;

import com.antherd.smcrypto.sm2.Keypair;
import com.dorvelia.fw.common.utils.sm.HybridSm;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SM2Utils2Test {

    @Test
    void bothKeyPairSourcesGiveHexKeys() {
        for (Keypair keys : new Keypair[]{SM2Utils2.getSm2Keys(), HybridSm.getSm2Keys()}) {
            // Private keys are 64 hex digits, which is 32 bytes; public keys are 04 followed by
            // 128 hex digits, the uncompressed point form.
            assertTrue(keys.getPrivateKey().matches("[0-9a-f]{64}"), keys.getPrivateKey());
            assertTrue(keys.getPublicKey().matches("04[0-9a-f]{128}"), keys.getPublicKey());
        }
    }

    @Test
    void encryptThenDecryptGivesTextBackOnlyWithTheMatchingKey() {
        Keypair keys = SM2Utils2.getSm2Keys();
        String cipher = SM2Utils2.encrypt(keys.getPublicKey(), "国密 SM2 text");
        assertEquals("国密 SM2 text", SM2Utils2.decrypt(keys.getPrivateKey(), cipher));
        // A wrong private key is expected to give an empty result instead of throwing, while the
        // two malformed-key calls below both throw.
        assertEquals("", SM2Utils2.decrypt(SM2Utils2.getSm2Keys().getPrivateKey(), cipher));
        assertThrows(RuntimeException.class, () -> SM2Utils2.decrypt("", cipher));
        assertThrows(RuntimeException.class, () -> SM2Utils2.encrypt(keys.getPrivateKey(), "text"));
    }
}
