/*
 * Lists the algorithms CipherDispatcher can use, each pairing the prefix placed between braces
 * before a ciphertext with the class that performs the encryption.
 */
package com.melnetix.cipher.engine;

/**
 * 密码加密的算法枚举【内部使用】。
 *
 */
public enum CipherAlgorithm {
	/** SM4国密算法 */
	SM4(0, "", Sm4Cipher.class.getName());
	/** 密文密码所带的前缀 */
	private final String prefix;
	/** 执行具体加密的Cipher实例类名 */
	private final String implClassName;
	/** 枚举构造器 */
	CipherAlgorithm(int algorithmNo, String prefix, String implClassName) {
		this.prefix = prefix;
		this.implClassName = implClassName;
	}
	/**
	 * 返回密文密码的前缀，用以标示此密码是用此加密算法的。
	 * @return 密文密码的前缀
	 */
	public final String getPrefix() {
		return prefix;
	}

	/**
	 * 根据密码加密算法创建Cipher实例。
	 * @return Cipher实例
	 */
	final AbstractCipher createCipher() {
		AbstractCipher cipher;
		try {
			// Needs a no-argument constructor reachable from this package, as Sm4Cipher's is; each
			// call builds a new instance, and any failure is rethrown as RuntimeException.
			cipher = (AbstractCipher) Class.forName(implClassName).newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return cipher;
	}
}
