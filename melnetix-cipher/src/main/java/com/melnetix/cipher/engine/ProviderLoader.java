/*
 * Loads the BouncyCastle JCE provider once, in the static initialiser, and hands out that one
 * instance. A loader over the jar named by the TONGTECH_BC_JAR_PATH system property is tried
 * first, then this class's own loader; the first success wins.
 */
package com.melnetix.cipher.engine;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.security.Provider;
import java.util.ArrayList;

/**
 * 加载BouncyCastleProvider：优先从TONGTECH_BC_JAR_PATH指定的jar加载，其次使用本类的类加载器。
 */
class ProviderLoader {

	private static Provider provider;
	static {
		var errors = new ArrayList<Throwable>();
		var loaders = new ArrayList<ClassLoader>();
		try {
			var jarPath = System.getProperty("TONGTECH_BC_JAR_PATH");
			var jarFile = new File(jarPath);
			var jarUrl = jarFile.toURI().toURL();
			var urls = new URL[] { jarUrl };
			// The null parent limits lookup to that jar and bootstrap classes; an unset property
			// makes new File throw NullPointerException, which is only recorded.
			loaders.add(new URLClassLoader(urls, null));
		} catch (Throwable t) {
			errors.add(t);
		}
		loaders.add(ProviderLoader.class.getClassLoader());
		for (var loader: loaders) {
			try {
				provider = (Provider) Class.forName("org.bouncycastle.jce.provider.BouncyCastleProvider", true, loader)
						.newInstance();
				break;
			} catch (Throwable t) {
				errors.add(t);
			}
		}

		// Errors print only if every loader failed; the exception then surfaces as
		// ExceptionInInitializerError on first use of the class.
		if (null == provider) {
			for (var t : errors) {
				t.printStackTrace();
			}
			throw new IllegalStateException("failed to init BouncyCastleProvider");
		}
	}

	private ProviderLoader() {
	}

	static Provider getProvider() {
		return provider;
	}

}
