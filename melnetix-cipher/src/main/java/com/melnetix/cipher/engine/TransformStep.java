package com.melnetix.cipher.engine;

import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * 流水线的转换步骤【内部使用】。
 */
interface TransformStep {
	/**
	 * 在流水线上对前一个步骤的执行结果进行加工或重新编码处理。
	 * 
	 * @param input
	 *            上一步骤的执行结果
	 * @return 此步骤执行的结果
	 */
	public abstract Object apply(Object input)
			throws InvalidKeyException, BadPaddingException, IllegalBlockSizeException ;
}
