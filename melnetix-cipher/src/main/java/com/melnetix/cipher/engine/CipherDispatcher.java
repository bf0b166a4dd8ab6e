/*
 * Encrypts passwords in the 6.0 format through one shared instance: the synchronized entry point
 * finds, per algorithm, a ThreadLocal holding that thread's cipher, creates and caches the cipher
 * on first use, and returns "{prefix}ciphertext".
 */
package com.melnetix.cipher.engine;

import java.util.HashMap;
import java.util.Map;

/**
 * Tongweb密码加密器【内部使用】。
 *
 */
public final class CipherDispatcher {
	/** 静态的单例 */
	static private CipherDispatcher INSTANCE = new CipherDispatcher();

	/** 默认使用的加密算法 */
	static private CipherAlgorithm defaultAlgorithm = CipherAlgorithm.SM4;

	/** 每种加密算法对应绑定到各自线程的Cipher的Map */
	private Map threadLocals = new HashMap();

	/**
	 * 将明文密码加密为密文密码。
	 * @param msg 明文密码。
	 * @return 加密后的密文密码。
	 */
	public static synchronized String encrypt(String msg) {
		CipherAlgorithm algorithm = defaultAlgorithm;
		if (msg == null || msg.isEmpty()) {
			throw new IllegalArgumentException("null msg can't be encrypted, nor can empty msg be encrypted");
		}
		CipherDispatcher dispatcher = INSTANCE;
		if (algorithm == null) {
			algorithm = CipherAlgorithm.SM4;
		} // default
		// The class lock taken by the synchronized method guards this HashMap and its lazy fill
		// against concurrent puts.
		ThreadLocal threadLocal = (ThreadLocal) dispatcher.threadLocals.get(algorithm);
		if (threadLocal == null) {
			threadLocal = new ThreadLocal();
			dispatcher.threadLocals.put(algorithm, threadLocal);
		}
		// Each thread builds its own cipher once and reuses it on later calls.
		AbstractCipher cipher = (AbstractCipher) threadLocal.get();
		if (cipher == null) {
			cipher = algorithm.createCipher();
			threadLocal.set(cipher);
		}
		String encrypted = cipher.encrypt(msg);
		return new StringBuilder().append('{').append(algorithm.getPrefix()).append(
				'}').append(encrypted).toString();
	}

}
