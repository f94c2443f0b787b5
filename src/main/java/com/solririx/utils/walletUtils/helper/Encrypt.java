/*
 * Does raw RSA with PKCS#1 padding in either direction with a public or private key, and moves
 * keys between Base64 strings, key objects and files. Key text is read from a file, given either
 * by full path or as a fixed name inside a folder. loadPublicKeyByStr and loadPrivateKeyByStr then
 * parse that text. genKeyPair returns a new 1024-bit pair already in the same Base64 form. All
 * four encrypt and decrypt overloads share doFinal, which builds a new Cipher on each call.
 */
package com.solririx.utils.walletUtils.helper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加解密与密钥读取。密钥字符串为 Base64（公钥 X.509，私钥 PKCS#8），
 * 文件夹中的密钥文件名为 publicKey.keystore / privateKey.keystore
 */
public class Encrypt {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final String PUBLIC_KEY_FILE = "publicKey.keystore";
    private static final String PRIVATE_KEY_FILE = "privateKey.keystore";

    public static byte[] encrypt(RSAPublicKey publicKey, byte[] data) throws Exception {
        // Public-key encryption pairs with private-key decryption, and private-key encryption
        // pairs with public-key decryption.
        return doFinal(Cipher.ENCRYPT_MODE, publicKey, data);
    }

    public static byte[] encrypt(RSAPrivateKey privateKey, byte[] data) throws Exception {
        return doFinal(Cipher.ENCRYPT_MODE, privateKey, data);
    }

    public static byte[] decrypt(RSAPublicKey publicKey, byte[] data) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, publicKey, data);
    }

    public static byte[] decrypt(RSAPrivateKey privateKey, byte[] data) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, privateKey, data);
    }

    private static byte[] doFinal(int mode, Key key, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        // A single doFinal limits the input: with PKCS#1 padding a 1024-bit key encrypts at most
        // 128 − 11 = 117 bytes, and longer input throws.
        return cipher.doFinal(data);
    }

    /**
     * 生成 1024 位密钥对
     *
     * @return {公钥, 私钥}（Base64）
     */
    public static String[] genKeyPair() {
        KeyPairGenerator generator;
        try {
            generator = KeyPairGenerator.getInstance("RSA");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // Null comes back only when no RSA provider exists; callers must handle it.
            return null;
        }
        generator.initialize(1024);
        KeyPair keyPair = generator.generateKeyPair();
        // getEncoded gives X.509 for the public key and PKCS#8 for the private key, which are the
        // forms the loadXxxByStr methods parse.
        return new String[]{Base64.encode(keyPair.getPublic().getEncoded()), Base64.encode(keyPair.getPrivate().getEncoded())};
    }

    public static String loadPublicKeyByFilePath(String path) throws Exception {
        return readKey(path);
    }

    public static String loadPublicKeyByFolderPath(String folderPath) throws Exception {
        // File(folder, name) inserts the separator, so the folder path may end with or without
        // one.
        return readKey(new File(folderPath, PUBLIC_KEY_FILE).getPath());
    }

    public static String loadPrivateKeyByFilePath(String path) throws Exception {
        return readKey(path);
    }

    public static String loadPrivateKeyByFolderPath(String folderPath) throws Exception {
        return readKey(new File(folderPath, PRIVATE_KEY_FILE).getPath());
    }

    /**
     * 读取钱包文件内容
     */
    public static String loadWalletByFilePath(String path) throws Exception {
        StringBuilder sb = new StringBuilder();
        // readLine drops line breaks and the lines are joined with nothing between them: lines
        // "ab" and "cd" yield "abcd". Unlike readKey, lines are not trimmed here.
        try (BufferedReader br = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        }
        return sb.toString();
    }

    public static RSAPublicKey loadPublicKeyByStr(String publicKey) throws Exception {
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(Base64.decode(publicKey));
        // Malformed Base64 or a body that is not X.509 throws here instead of returning null.
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(keySpec);
    }

    public static RSAPrivateKey loadPrivateKeyByStr(String privateKey) throws Exception {
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64.decode(privateKey));
        return (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(keySpec);
    }

    /**
     * 读取密钥文件，跳过 PEM 的 "-----" 行
     */
    private static String readKey(String path) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new FileReader(path))) {
            String line;
            while ((line = br.readLine()) != null) {
                // PEM header and footer lines are skipped, and the other lines are trimmed and
                // joined. What remains is the bare Base64 body that loadXxxByStr decodes.
                if (!line.startsWith("-----")) {
                    sb.append(line.trim());
                }
            }
        }
        return sb.toString();
    }
}
