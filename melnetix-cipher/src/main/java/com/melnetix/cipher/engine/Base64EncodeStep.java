/*
 * Pipeline step that takes the previous step's byte array and returns its Base64 encoding as
 * bytes; any other input type throws ClassCastException.
 */
package com.melnetix.cipher.engine;

/**
 * Base64编码的步骤。
 *
 */
final class Base64EncodeStep implements TransformStep {
	/** 所属实例引用 */
	private Tw7Cipher owner;

	/**
	 * 构造器。
	 * @param owner 所属的Cipher实例
	 */
	Base64EncodeStep(Tw7Cipher owner) {
		this.owner = owner;
	}

	/** 
	 * {@inheritDoc}
	 *
	 * <p><i>调用Base64Codec的encode方法。</i>
	 */
	@Override
	public final Object apply(Object input) {
		byte[] bs = (byte[]) input;
		return Base64Codec.encode(bs);
	}
}
