/*
 * Encrypts text under a password with PBEWithMD5AndDES. init(seed) turns an int seed into an
 * 8-byte salt. newencrypt derives a key from the password and encrypts the UTF-8 bytes with that
 * salt and 100 iterations. It returns the result as Base64 text.
 */
package com.solririx.utils.walletUtils;

import com.solririx.utils.walletUtils.helper.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * PBE 加密（PBEWithMD5AndDES）。盐由 init(seed) 按种子确定地生成，
 * 密文只带随机密钥（另行 RSA 加密），服务端用同一种子得到同一盐
 */
public class PBEUtils {

    private static final String ALGORITHM = "PBEWithMD5AndDES";
    private static final int ITERATION_COUNT = 100;

    /**
     * 按种子生成 8 字节盐
     */
    public static byte[] init(int seed) {
        byte[] salt = new byte[8];
        // java.util.Random with a fixed seed yields the same byte sequence each time, so the same
        // seed always gives the same salt.
        new Random(seed).nextBytes(salt);
        return salt;
    }

    /**
     * @return Base64 密文；失败返回 null
     */
    public static String newencrypt(String key, String data, byte[] salt) {
        try {
            SecretKey secretKey = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(new PBEKeySpec(key.toCharArray()));
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new PBEParameterSpec(salt, ITERATION_COUNT));
            return Base64.encode(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure is printed and turned into null, so callers must check the result for
            // null.
            return null;
        }
    }
}
