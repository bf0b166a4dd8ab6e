/*
 * First pipeline step: turns the plaintext String into bytes with the charset given at
 * construction; characters the charset cannot map become its replacement bytes, and non-String
 * input throws ClassCastException.
 */
package com.melnetix.cipher.engine;

import java.nio.charset.Charset;

/**
 * 根据指定字符集编码，得到待加密的原字节数组【内部使用】。
 *
 */
final class CharsetEncodeStep implements TransformStep {
  /** 所属实例引用 */
  private Tw7Cipher owner;
  
  /** 字符集 */
  private Charset charset;

  /**
   * 构造器。
   * @param owner 所属的Cipher实例
   * @param charset 待使用的字符集。
   */
  CharsetEncodeStep(Tw7Cipher owner, Charset charset) {
    this.owner = owner;
    this.charset = charset;
  }

  /** 
   * {@inheritDoc}
   *
   */
  @Override
  public final Object apply(Object input) {
    String msg = (String) input;
    return msg.getBytes(charset);
  }
}
