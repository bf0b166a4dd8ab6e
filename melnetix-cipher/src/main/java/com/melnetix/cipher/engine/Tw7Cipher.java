package com.melnetix.cipher.engine;

import java.nio.charset.Charset;

/**
 * Melnetix7.0的密码加密器【内部使用】。
 *
 */
public final class Tw7Cipher {
	/** 拉丁编码 */
	final static Charset LATIN1 = Charset.forName("ISO-8859-1");
	/** 执行密码加密的流水线 */
	private final CipherChain pipeline;

	/**
	 * 加密指定的明文密码。
	 * @param msg 明文密码
	 * @return 密文密码
	 */
	public static String encrypt(String msg) {
		return String.valueOf(new Tw7Cipher().encryptToChars(msg));
	}

	/**
	 * 构造器，初始化流水线实例。
	 */
	public Tw7Cipher() {
		pipeline = new DefaultCipherChain(this);
	}

	/**
	 * 执行明文密码加密。
	 * @param msg 明文密码
	 * @return 密文密码
	 */
	private char[] encryptToChars(String msg) {
		if (msg == null || msg.isEmpty())
			return new char[0];
		char[] buf = null;
		try {
			buf = pipeline.run(msg);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return buf;
	}
}
