/*
 * Holds, in its single constant, the algorithm name and key bytes that Sm4EncryptStep uses.
 */
package com.melnetix.cipher.engine;

/**
 * Sm4加密使用的密钥枚举【内部使用】。
 *
 */
enum Sm4Key {
	/** Sm4加密密钥的单例 */
	SM4(0, "");
	/**
	 * 使用的加密算法。
	 */
	String algorithm;
	/** 密钥实际使用的字节 */
	byte[] keyBytes;

	Sm4Key(int keyNo, String algorithm) {
		// The key is Base64-encoded into a system property and decoded back out, and the property
		// is then set to "removed".
		String key = "PasswordCipherUtil-K";
		System.setProperty("PasswordCipherUtil-K", new String(Base64Codec.encode(new byte[]{})));
		this.algorithm = algorithm;
		this.keyBytes = Base64Codec.decode(System.getProperty(key).getBytes());
		System.setProperty(key, "removed");
	}
}
