package com.melnetix.analysis;

import com.melnetix.migration.config.Constants;

import java.io.ByteArrayInputStream;
import java.util.jar.Manifest;

/**
 * 读取jar包MANIFEST.MF中的Specification-Version。
 */
public class JarVersionAnalyzer implements Analyzer {

	private String jarVersion = null;

	@Override
	public byte[] analysis(String fileName, byte[] data) {
		try {
			String version = new Manifest(new ByteArrayInputStream(data)).getMainAttributes()
					.getValue(Constants.JAR_VERSION);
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
		return parts.length > 1 ? parts[0] + "." + parts[1] : parts[0];
	}

}
