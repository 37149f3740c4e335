/*
 * Joins the arguments with spaces, encrypts them under the public key of a fresh SM2 key pair, and
 * prints the key, the envelope and its decryption with the private key.
 */
package com.dorvelia.fw.common.utils.sm;

import com.antherd.smcrypto.sm2.Keypair;

/**
 * 示例：生成SM2密钥对，混合加密命令行文本并解密还原
 */
public class HybridSmExample {

    public static void main(String[] args) {
        String text = String.join(" ", args);
        Keypair keys = HybridSm.getSm2Keys();
        String envelope = HybridSm.encrypt(keys.getPublicKey(), text);
        System.out.println("public key: " + keys.getPublicKey());
        System.out.println("envelope:   " + envelope);
        System.out.println("decrypted:  " + HybridSm.decrypt(keys.getPrivateKey(), envelope));
    }
}
