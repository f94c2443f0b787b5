/*
 * Creates and checks SHA1withRSA signatures carried as Base64 text. The sign overloads funnel into
 * one another: text becomes bytes in the given charset, a Base64 key string is decoded, and PKCS#8
 * bytes become a PrivateKey. The last overload then does the signing. Checking goes through one
 * private verify that rebuilds an X.509 public key from Base64. Errors are printed and become null
 * or false instead of propagating.
 */
package com.solririx.utils.walletUtils;

import com.solririx.utils.walletUtils.helper.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

/**
 * RSA 签名（SHA1WithRSA），签名结果为 Base64；密钥字符串为 Base64（私钥 PKCS#8，公钥 X.509）。
 * 出错时签名返回 null，验签返回 false
 */
public class Sign {

    private static final String SIGN_ALGORITHMS = "SHA1WithRSA";

    public static String sign(String content, String privateKey, String charset) {
        try {
            // An unknown charset name throws here, and the catch turns that into null.
            return sign(content.getBytes(charset), privateKey);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String sign(String content, PrivateKey privateKey, String charset) {
        try {
            return sign(content.getBytes(charset), privateKey);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String sign(byte[] data, String privateKey) {
        // The decode runs outside any try. Called directly, malformed Base64 reaches the caller as
        // an IllegalArgumentException from android.util.Base64 instead of null.
        return sign(data, Base64.decode(privateKey));
    }

    public static String sign(byte[] data, byte[] privateKeyBytes) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(privateKeyBytes));
            return sign(data, key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String sign(byte[] data, PrivateKey privateKey) {
        try {
            Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
            signature.initSign(privateKey);
            signature.update(data);
            return Base64.encode(signature.sign());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * @param sign Base64 签名
     */
    public static boolean doCheck(String content, String sign, String publicKey, String charset) {
        try {
            // The argument order differs from the byte overload: here the signature comes before
            // the key.
            return verify(content.getBytes(charset), publicKey, sign);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * @param signature Base64 签名
     */
    public static boolean doCheck(byte[] data, String publicKey, String signature) {
        try {
            return verify(data, publicKey, signature);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean verify(byte[] data, String publicKey, String sign) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey)));
        Signature signature = Signature.getInstance(SIGN_ALGORITHMS);
        signature.initVerify(key);
        signature.update(data);
        // A well-formed signature that does not match gives false. A malformed one can throw, and
        // both doCheck overloads turn that into false.
        return signature.verify(Base64.decode(sign));
    }
}
