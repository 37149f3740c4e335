package com.dorvelia.fw.common.utils.sm2;

import com.antherd.smcrypto.sm2.Keypair;
import com.antherd.smcrypto.sm2.Sm2;

import javax.script.ScriptException;

public class SM2Utils2 {

    /**
     * 生成秘钥
     */
    public static Keypair getSm2Keys() {
        // Key generation failures are thrown to the caller, never returned as an empty Keypair.
        Keypair keypair = new Keypair();
        try {
            try {
                keypair = Sm2.generateKeyPairHex();
            } catch (ScriptException e) {
                throw new RuntimeException(e);
            }
        } catch (Throwable t) {
            // 任何异常都抛给调用方
            throw t;
        }
        return keypair;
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
        String res = "";
        try {
            // The library takes the ciphertext first and the key second, the reverse of this
            // method's parameters.
            res = Sm2.doDecrypt(cipherData, privateKey);
        } catch (ScriptException e) {
            throw new RuntimeException(e);
        }catch (Throwable t){
            // 其他异常抛给调用方
            throw t;
        }
        return res;
    }

    /**
     * 加密
     *
     * @param publicKey 公钥
     * @param data      加密内容
     * @return 加密后内容
     */
    public static String encrypt(String publicKey, String data) {
        String res = "";
        try {
            // Data first, key second; any failure is thrown.
            res = Sm2.doEncrypt(data, publicKey);
        } catch (ScriptException e) {
            throw new RuntimeException(e);
        }catch (Throwable t){
            // 其他异常抛给调用方
            throw t;
        }
        return res;
    }


}
