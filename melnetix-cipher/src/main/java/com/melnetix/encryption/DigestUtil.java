/*
 * Looks up the MessageDigest once, when the handler is built, so an unknown algorithm name fails
 * at that point and never inside mutate; every later mutate call on that handler reuses the same
 * digest object.
 */
package com.melnetix.encryption;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具类：按Realm的digest算法名（MD5、SHA、SHA-256、SHA-384、SHA-512等）生成密码摘要。
 */
public class DigestUtil {

	private DigestUtil() {
	}

	/**
	 * 创建指定摘要算法的CredentialHandler，其结果为密码UTF-8字节摘要的十六进制串。
	 * @param algorithm 摘要算法名
	 * @return CredentialHandler
	 * @throws IllegalArgumentException 算法不存在时，原因为MessageDigest抛出的NoSuchAlgorithmException
	 */
	public static CredentialHandler createCredentialHandler(String algorithm) {
		MessageDigest md;
		try {
			md = MessageDigest.getInstance(algorithm);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
		return password -> {
			StringBuilder hex = new StringBuilder();
			for (byte b : md.digest(password.getBytes(StandardCharsets.UTF_8))) {
				// %02x keeps exactly two digits per byte, so 0x0a becomes "0a" and the byte -1
				// becomes "ff".
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		};
	}
}
