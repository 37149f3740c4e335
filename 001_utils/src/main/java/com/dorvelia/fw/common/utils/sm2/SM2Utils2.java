package com.dorvelia.fw.common.utils.sm2;

import com.antherd.smcrypto.sm2.Keypair;
import com.antherd.smcrypto.sm2.Sm2;

import javax.script.ScriptException;

public class SM2Utils2 {

    /**
     * 生成秘钥
     */
    public static Keypair getSm2Keys() {
        // Returned unchanged if key generation fails, so callers get an empty Keypair instead of
        // an exception.
        Keypair keypair = new Keypair();
        try {
            try {
                keypair = Sm2.generateKeyPairHex();
            } catch (ScriptException e) {
                // This wrapper is caught by the outer catch below, so it never leaves the method.
                throw new RuntimeException(e);
            }
        } catch (Throwable t) {
            // 任何异常都返回当前的密钥对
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
        // Stays "" on any failure, so an empty result means either failure or empty plaintext.
        String res = "";
        try {
            // The library takes the ciphertext first and the key second, the reverse of this
            // method's parameters.
            res = Sm2.doDecrypt(cipherData, privateKey);
        } catch (ScriptException e) {
            e.printStackTrace();
        }catch (Throwable t){
            // 其他异常时返回空串或已得到的结果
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
            // Data first, key second; any failure leaves the result as "".
            res = Sm2.doEncrypt(data, publicKey);
        } catch (ScriptException e) {
            e.printStackTrace();
        }catch (Throwable t){
            // 其他异常时返回空串或已得到的结果
        }
        return res;
    }


}
