/*
 * Fixed four-step pipeline for 7.0 passwords: String to ISO-8859-1 bytes, encryption by
 * Sm4EncryptStep, Base64 encoding, then those bytes back to chars with ISO-8859-1.
 */
package com.melnetix.cipher.engine;

/**
 * 默认加密流水线【内部使用】。
 *
 */
final class DefaultCipherChain extends CipherChain {
	/** 所属实例引用 */
	private Tw7Cipher owner;

	/**
	 * 构造器。
	 * @param owner 所属的Cipher实例
	 */
	DefaultCipherChain(Tw7Cipher owner) {
		super(owner);
		this.owner = owner;
		// Checked exceptions from Sm4EncryptStep's constructor are rethrown unchecked, so
		// constructing Tw7Cipher fails at once.
		try {
			addStep(new CharsetEncodeStep(owner, Tw7Cipher.LATIN1));// 步骤1：根据Latin1字符集编码，得到待加密的原字节数组 
			addStep(new Sm4EncryptStep(owner));// 步骤2：SM4算法加密 
			addStep(new Base64EncodeStep(owner));// 步骤3：经Base64编码 
			addStep(new CharsetDecodeStep(owner, Tw7Cipher.LATIN1));// 步骤4：以Latin1字符集解码，得到密文字符数组
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
