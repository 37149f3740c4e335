package com.dorvelia.fw.common.utils.sm2;

import com.antherd.smcrypto.sm2.Keypair;
import com.antherd.smcrypto.sm2.Sm2;

import javax.script.ScriptException;

public class SM2Utils2 {

    /**
     * 生成秘钥
     */
    public static Keypair getSm2Keys() {
        try {
            return Sm2.generateKeyPairHex();
        } catch (ScriptException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 解密
     *
     * @param privateKey 私钥
     * @param cipherData 解密内容
     * @return 解密后内容
     */
    public static String decrypt(String privateKey, String cipherData) {
        // Script failures are thrown. The library itself answers "" when the ciphertext does not
        // verify under this key.
        try {
            // The library takes the ciphertext first and the key second, the reverse of this
            // method's parameters.
            return Sm2.doDecrypt(cipherData, privateKey);
        } catch (ScriptException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 加密
     *
     * @param publicKey 公钥
     * @param data      加密内容
     * @return 加密后内容
     */
    public static String encrypt(String publicKey, String data) {
        try {
            // Data first, key second; any failure is thrown.
            return Sm2.doEncrypt(data, publicKey);
        } catch (ScriptException e) {
            throw new RuntimeException(e);
        }
    }


}
