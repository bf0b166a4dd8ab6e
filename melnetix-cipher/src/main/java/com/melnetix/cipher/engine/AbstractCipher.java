/*
 * Base class that encrypts a password with a JCA Cipher and returns Base64 text; subclasses supply
 * only the key through getKey, and the transformation is fixed at construction.
 */
package com.melnetix.cipher.engine;

import java.security.Key;

import javax.crypto.Cipher;

/**
 * 密码加密Cipher抽象类【内部使用】。
 *
 */
public abstract class AbstractCipher {
	/** 加密中使用的算法 */
	private final String transformation;

	/**
	 * 根据密钥，将明文密码加密成BASE64编码的密文密码。
	 * @param msg 明文密码
	 * @return 加密后的BASE64编码 密文密码
	 */
	public String encrypt(String msg) {
		try {
			byte[] srcBytes = msg.getBytes();
			// A fresh Cipher is obtained and initialised on every call; a match in this comparison
			// uses the provider from ProviderLoader, otherwise the standard provider search.
			Cipher cipher = "".equalsIgnoreCase(transformation)
					? Cipher.getInstance(transformation, ProviderLoader.getProvider())
					: Cipher.getInstance(transformation);
			cipher.init(Cipher.ENCRYPT_MODE, getKey());
			byte[] encrypted = cipher.doFinal(srcBytes);
			return new String(Base64Codec.encode(encrypted));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 构造器。
	 * @param transformation 加密中使用的算法
	 */
	AbstractCipher(String transformation) {
		this.transformation = transformation;
	}

	/**
	 * 返回加密中使用的密钥。
	 * @return 加密中使用的密钥
	 */
	protected abstract Key getKey();
}
