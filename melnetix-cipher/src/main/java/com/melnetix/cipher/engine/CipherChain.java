/*
 * Runs an ordered list of TransformStep objects, feeding each result into the next, from the
 * plaintext String to a char array. Being a TransformStep itself, a chain can serve as one step of
 * another chain.
 */
package com.melnetix.cipher.engine;

import java.security.InvalidKeyException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * Tongweb密码加密的流水线【内部使用】。
 *
 */
class CipherChain implements TransformStep {
	/** 流水线中的步骤 */
	private List steps;
	/** 流水线归属的Cipher实例 */
	private Tw7Cipher owner;

	/**
	 * 构造器。
	 * @param owner 所属的Cipher实例
	 */
	CipherChain(Tw7Cipher owner) {
		this.owner = owner;
		this.steps = new ArrayList();
	}

	/** 添加一个流水步骤 */
	final void addStep(TransformStep step) {
		steps.add(step);
	}

	/** 执行此流水线中的所有步骤 */
	public final char[] run(String msg) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
		// Each step must accept the type the previous one returned and the last must return
		// char[]; an empty chain throws ClassCastException for a non-null message.
		Object buf = msg;
		for (Iterator iter = steps.iterator(); iter.hasNext();) {
			TransformStep step = (TransformStep) iter.next();
			buf = step.apply(buf);  
		}
		return (char[]) buf;
	}

	/**
	 * {@inheritDoc}
	 *
	 * <i>params应为明文密码的String类型</i>
	 * <p>
	 */
	@Override
	public final Object apply(Object params) throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
		return run((String) params);
	}
}
