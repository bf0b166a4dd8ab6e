/*
 * Parses manifest bytes and keeps the trimmed value of the attribute named by
 * Constants.JAR_VERSION, taken from the main section or, if absent there, from a named section. A
 * later manifest that has the attribute overwrites the stored value, one without it keeps the old
 * value, and the file itself is never changed.
 */
package com.melnetix.analysis;

import com.melnetix.migration.config.Constants;

import java.io.ByteArrayInputStream;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * 读取jar包MANIFEST.MF中的Specification-Version（主属性中没有时取各Name段中的）。
 */
public class JarVersionAnalyzer implements Analyzer {

	private String jarVersion = null;

	@Override
	public byte[] analysis(String fileName, byte[] data) {
		try {
			Manifest manifest = new Manifest(new ByteArrayInputStream(data));
			String version = manifest.getMainAttributes().getValue(Constants.JAR_VERSION);
			// Tomcat's API jars carry the version only in their per-package sections (Name: javax/servlet/)
			for (Attributes attributes : manifest.getEntries().values()) {
				if (version == null) {
					version = attributes.getValue(Constants.JAR_VERSION);
				}
			}
			if (version != null) {
				jarVersion = version.trim();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	// 只保留主版本号和次版本号，如"3.1.0"返回"3.1"
	public String getJarVersion() {
		if (jarVersion == null) {
			return null;
		}
		String[] parts = jarVersion.split("\\.");
		// A version with no dot, such as "4", comes back whole.
		return parts.length > 1 ? parts[0] + "." + parts[1] : parts[0];
	}

}
