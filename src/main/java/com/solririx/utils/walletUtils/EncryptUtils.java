/*
 * Static pass-through entry points for encoding, RSA encryption, key loading, digests and
 * signatures, each forwarding to the Base58, Base64, Encrypt, Md5 and Sign helpers. The
 * String-based encrypt methods turn the input into UTF-8 bytes, encrypt them and return Base64
 * text. The String-based decrypt methods reverse that by Base64-decoding first and building a
 * String from the result with the platform default charset. The loadRSA methods chain a key-text
 * reader with a key-text parser, and no state is kept, so calls may come in any order.
 */
package com.solririx.utils.walletUtils;

import com.solririx.utils.walletUtils.helper.Base58;
import com.solririx.utils.walletUtils.helper.Base64;
import com.solririx.utils.walletUtils.helper.Encrypt;
import com.solririx.utils.walletUtils.helper.Md5;

import java.io.IOException;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public class EncryptUtils {

	/**
	 * base58解码
	 */
	public static byte[] base58Decode(String data) {
		return Base58.decode(data);
	}

	/**
	 * base58编码
	 */
	public static String base58Encode(String data) {
		return Base58.encode(data);
	}

	/**
	 * base58编码
	 */
	public static String base58Encode(byte[] data) {
		return Base58.encode(data);
	}

	/**
	 * base64解码
	 */
	public static byte[] base64Decode(String data) {
		return Base64.decode(data);
	}

	/**
	 * base64编码
	 */
	public static String base64Encode(byte[] data) {
		return Base64.encode(data);
	}

	/**
	 * 私钥解密
	 */
	public static String decryptByPrivateKey(RSAPrivateKey privateKey, String encrypt) throws Exception {
		// Expects Base64 text as returned by encryptByPublicKey(String); the plaintext bytes
		// become a String with the platform default charset, whereas the String encrypt methods
		// use UTF-8.
		return new String(Encrypt.decrypt(privateKey, base64Decode(encrypt)));
	}

	/**
	 * 私钥解密
	 */
	public static byte[] decryptByPrivateKey(RSAPrivateKey privateKey, byte[] encrypt) throws Exception {
		return Encrypt.decrypt(privateKey, encrypt);
	}

	/**
	 * 公钥解密
	 */
	public static String decryptByPublicKey(RSAPublicKey publicKey, String encrypt) throws Exception {
		// Counterpart of encryptByPrivateKey(String): Base64 text in, String built with the
		// default charset out.
		return new String(Encrypt.decrypt(publicKey, base64Decode(encrypt)));
	}

	/**
	 * 公钥解密
	 */
	public static byte[] decryptByPublicKey(RSAPublicKey publicKey, byte[] encrypt) throws Exception {
		return Encrypt.decrypt(publicKey, encrypt);
	}

	/**
	 * 私钥加密
	 */
	public static String encryptByPrivateKey(RSAPrivateKey privateKey, String input) throws Exception {
		// The UTF-8 bytes are encrypted and the cipher bytes returned as Base64 so they can travel
		// as a String.
		return base64Encode(Encrypt.encrypt(privateKey, input.getBytes("UTF-8")));
	}

	/**
	 * 私钥加密
	 */
	public static byte[] encryptByPrivateKey(RSAPrivateKey privateKey, byte[] input) throws Exception {
		return Encrypt.encrypt(privateKey, input);
	}

	/**
	 * 公钥加密
	 */
	public static String encryptByPublicKey(RSAPublicKey publicKey, String input) throws Exception {
		// Same steps as the private-key variant; its counterpart is decryptByPrivateKey(String).
		return base64Encode(Encrypt.encrypt(publicKey, input.getBytes("UTF-8")));
	}

	/**
	 * 公钥加密
	 */
	public static byte[] encryptByPublicKey(RSAPublicKey publicKey, byte[] input) throws Exception {
		return Encrypt.encrypt(publicKey, input);
	}

	/**
	 * 生成密钥对
	 */
	public static String[] genKeyPair() {
		return Encrypt.genKeyPair();
	}

	/**
	 * 读取文件中的私钥字符串
	 */
	public static String loadPrivateKeyByFile(String path) throws Exception {
		return Encrypt.loadPrivateKeyByFilePath(path);
	}

	/**
	 * 读取文件夹中的私钥字符串
	 */
	public static String loadPrivateKeyByFolder(String folderPath) throws Exception {
		return Encrypt.loadPrivateKeyByFolderPath(folderPath);
	}

	/**
	 * 读取文件中的公钥字符串
	 */
	public static String loadPublicKeyByFile(String path) throws Exception {
		return Encrypt.loadPublicKeyByFilePath(path);
	}

	/**
	 * 读取文件夹中的公钥字符串
	 */
	public static String loadPublicKeyByFolder(String folderPath) throws Exception {
		return Encrypt.loadPublicKeyByFolderPath(folderPath);
	}

	/**
	 * 还原文件中的私钥
	 */
	public static RSAPrivateKey loadRSAPrivateKeyByFile(String path) throws Exception {
		// Two steps: read the key text from the file, then parse it into a key object.
		return Encrypt.loadPrivateKeyByStr(Encrypt.loadPrivateKeyByFilePath(path));
	}

	/**
	 * 还原文件夹中的私钥
	 */
	public static RSAPrivateKey loadRSAPrivateKeyByFolder(String folderPath) throws Exception {
		return Encrypt.loadPrivateKeyByStr(Encrypt.loadPrivateKeyByFolderPath(folderPath));
	}

	/**
	 * 还原私钥
	 */
	public static RSAPrivateKey loadRSAPrivateKeyByStr(String privateKey) throws Exception {
		return Encrypt.loadPrivateKeyByStr(privateKey);
	}

	/**
	 * 还原文件中的公钥
	 */
	public static RSAPublicKey loadRSAPublicKeyByFile(String path) throws Exception {
		// Reads the key text as loadPublicKeyByFile does, then parses it as loadRSAPublicKeyByStr
		// does.
		return Encrypt.loadPublicKeyByStr(Encrypt.loadPublicKeyByFilePath(path));
	}

	/**
	 * 还原文件夹中的公钥
	 */
	public static RSAPublicKey loadRSAPublicKeyByFolder(String folderPath) throws Exception {
		return Encrypt.loadPublicKeyByStr(Encrypt.loadPublicKeyByFolderPath(folderPath));
	}

	/**
	 * 还原公钥
	 */
	public static RSAPublicKey loadRSAPublicKeyByStr(String publicKey) throws Exception {
		return Encrypt.loadPublicKeyByStr(publicKey);
	}

	/**
	 * 读取钱包文件
	 */
	public static String loadWalletByFile(String path) throws Exception {
		return Encrypt.loadWalletByFilePath(path);
	}

	/**
	 * md5摘要（base58编码）
	 */
	public static String md5(String data) {
		// The digest helper's result is Base58-encoded, so the return value is Base58 text.
		return Base58.encode(Md5.stringMD5(data));
	}

	/**
	 * md5摘要（base58编码）
	 */
	public static String md5(byte[] data) {
		return Base58.encode(Md5.stringMD5(data));
	}

	/**
	 * 文件md5摘要，读取失败时返回null
	 */
	public static String md5File(String path) {
		// Stays null when the helper throws IOException; the stack trace is printed and nothing is
		// rethrown, so callers must check for null.
		String md5Str = null;
		try {
			md5Str = Md5.fileMD5(path);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return md5Str;
	}

	/**
	 * 签名
	 */
	public static String sign(String content, String privateKey) {
		// Takes the key as text and uses UTF-8; the RSAPrivateKey overload with a charset argument
		// allows another charset.
		return Sign.sign(content, privateKey, "UTF-8");
	}

	/**
	 * 签名
	 */
	public static String sign(String content, RSAPrivateKey privateKey) {
		return Sign.sign(content, privateKey, "UTF-8");
	}

	/**
	 * 签名
	 */
	public static String sign(String content, RSAPrivateKey privateKey, String charset) {
		return Sign.sign(content, privateKey, charset);
	}

	/**
	 * 签名
	 */
	public static String sign(byte[] data, String privateKey) {
		return Sign.sign(data, privateKey);
	}

	/**
	 * 签名
	 */
	public static String sign(byte[] data, RSAPrivateKey privateKey) {
		return Sign.sign(data, privateKey);
	}

	/**
	 * 签名
	 */
	public static String sign(byte[] data, byte[] privateKeyBytes) {
		return Sign.sign(data, privateKeyBytes);
	}

	/**
	 * 验证签名
	 */
	public static boolean signCheck(String content, String sign, String publicKey) {
		// Argument order is content, signature, key, with UTF-8 assumed; the byte[] overload below
		// takes the key before the signature.
		return Sign.doCheck(content, sign, publicKey, "UTF-8");
	}

	/**
	 * 验证签名
	 */
	public static boolean signCheck(byte[] data, String publicKey, String signature) {
		// Order here is data, public key, then signature, unlike the String overload above.
		return Sign.doCheck(data, publicKey, signature);
	}

}
