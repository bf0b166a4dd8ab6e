package com.melnetix.cipher.engine;

import java.nio.charset.Charset;

/**
 * 以指定字符集解码，得到字符数组【内部使用】。
 *
 */
final class CharsetDecodeStep implements TransformStep {
	/** 所属实例引用 */
	private Tw7Cipher owner;
	/** 字符集 */
	private Charset charset;

	/**
	 * 构造器。
	 * @param owner 所属的Cipher实例
	 * @param charset 待使用的字符集。
	 */
	CharsetDecodeStep(Tw7Cipher owner, Charset charset) {
		this.owner = owner;
		this.charset = charset;
	}

	/** 
	 * {@inheritDoc}
	 *
	 */
	@Override
	public final Object apply(Object input) {
		byte[] bs = (byte[]) input;
		return new String(bs, charset).toCharArray();
	}
}
