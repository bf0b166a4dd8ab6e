/*
 * AbstractCipher subclass created by CipherDispatcher, returning one key shared by all instances
 * and built once when the class loads.
 */
package com.melnetix.cipher.engine;

import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

/**
 * Sm4加密。
 *
 */
public final class Sm4Cipher extends AbstractCipher {

	/** Sm4加密实际使用的密钥 */
	private static final SecretKeySpec key;
	static {
		String propertyName = "PasswordCipherUtil-K";
		// The key bytes pass through a system property and are Base64-decoded back out; the
		// property is then overwritten with "removed".
		System.setProperty("PasswordCipherUtil-K", new String(Base64Codec.encode(new byte[]{})));
		key = new SecretKeySpec(Base64Codec.decode(System.getProperty(propertyName).getBytes()), "");
		System.setProperty(propertyName, "removed");
	}

	/** 直接使用基类的构造器 */
	Sm4Cipher() {
		super("");
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	protected final Key getKey() {
		return key;
	}
}
