/*
 * Pipeline step that encrypts the previous step's byte array with a Cipher from the ProviderLoader
 * provider, using the algorithm and key bytes held in Sm4Key.SM4. The Cipher and key spec are
 * created once per step, so once per Tw7Cipher.
 */
package com.melnetix.cipher.engine;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Sm4加密的步骤。
 *
 */
final class Sm4EncryptStep implements TransformStep {
	/** 所属实例引用 */
	private Tw7Cipher owner;
	/** 执行Sm4加密的Cipher实例 */
	private final Cipher cipher;
	/** 密钥记录 */
	private final SecretKeySpec keySpec;

	/**
	 * 构造器。
	 * @param owner 所属的Cipher实例
	 */
	Sm4EncryptStep(Tw7Cipher owner) throws NoSuchAlgorithmException, NoSuchPaddingException {
		this.owner = owner;
		Sm4Key sm4Key = Sm4Key.SM4;
		cipher = Cipher.getInstance(sm4Key.algorithm, ProviderLoader.getProvider());
		keySpec = new SecretKeySpec(sm4Key.keyBytes, sm4Key.algorithm);
	}

	/** 执行真正的Sm4加密操作 */
	private byte[] encryptBytes(byte[] bs)
			throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
		byte[] r = null;
		// A Cipher object is not thread-safe and init followed by doFinal must act as one unit, so
		// both run under the cipher's lock; re-initialising on each call also leaves it ready
		// however the previous call ended.
		synchronized (cipher) {
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);
			r = cipher.doFinal(bs);
		
		}
		return r;
	}

	/** 
	 * {@inheritDoc}
	 *
	 * <i>params应为原字节数组byte[]。</i>
	 */
	@Override
	public final Object apply(Object params) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
		return encryptBytes((byte[]) params);
	}
}
