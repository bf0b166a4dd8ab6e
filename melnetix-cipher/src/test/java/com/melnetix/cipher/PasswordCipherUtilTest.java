/*
 * Pins PasswordCipherUtil.digest to fixed hex results for "123" under MD5, SHA-256 and SHA, and
 * checks that an unknown algorithm name comes out as IllegalArgumentException with
 * NoSuchAlgorithmException as its cause.
 */
package com.melnetix.cipher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.security.NoSuchAlgorithmException;

import org.junit.jupiter.api.Test;

class PasswordCipherUtilTest {

	@Test
	void digestGivesTheHexDigestOfThePassword() {
		assertEquals("20afc63422f93c1d3adf1ba1802f9049", PasswordCipherUtil.digest("MD5", "123"));
		assertEquals("a665a45920422f9d417e4867efdc4fb8a04a1f3fff1fa07e998e86f7f7a27ae3",
				PasswordCipherUtil.digest("SHA-256", "123"));
		assertEquals("40f0d535e60f85dc91d7706c243106d738948339", PasswordCipherUtil.digest("SHA", "123"));
		IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
				() -> PasswordCipherUtil.digest("NO-SUCH-DIGEST", "123"));
		// The cause's exact class is compared, so a wrapped subclass of NoSuchAlgorithmException
		// would not pass.
		assertEquals(NoSuchAlgorithmException.class, e.getCause().getClass());
	}
}
