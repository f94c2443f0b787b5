/*
 * Computes MD5 digests. Strings (as UTF-8) and byte arrays give the raw 16-byte result. A file is
 * read in 8 KB chunks and gives a lowercase hex string. Each call gets its own MessageDigest from
 * md5(), so calls share no digest state.
 */
package com.solririx.utils.walletUtils.helper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要
 */
public class Md5 {

    /**
     * 字符串（UTF-8）的 MD5 摘要字节
     */
    public static byte[] stringMD5(String data) {
        return stringMD5(data.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * MD5 摘要字节
     */
    public static byte[] stringMD5(byte[] data) {
        return md5().digest(data);
    }

    /**
     * 文件的 MD5（32 位小写十六进制）
     */
    public static String fileMD5(String path) throws IOException {
        MessageDigest digest = md5();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : digest.digest()) {
            // %02x keeps leading zeros and prints bytes as unsigned: byte -1 becomes "ff", and 16
            // bytes give 32 characters.
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static MessageDigest md5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5; the checked exception is made unchecked so
            // callers need not declare it.
            throw new IllegalStateException(e);
        }
    }
}
