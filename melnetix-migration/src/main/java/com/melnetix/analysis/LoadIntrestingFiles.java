/*
 * Walks a file or directory tree and passes each file with the chosen extension to an Analyzer,
 * reading inside .ear, .war and .jar archives and archives nested in them. loadFiles handles files
 * on disk and hands archives to loadOneJar, which reads zip entries recursively. An analyzer
 * returning non-null bytes supplies new content. When maybe_modify is true, the file or archive is
 * rebuilt in memory, the original is renamed to .bak and the new bytes are written in its place.
 */
package com.melnetix.analysis;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class LoadIntrestingFiles {
	// 打印log类型
	private static final int LogError = 1;
	private static final int LogWarn = 2;
	private static final int LogInfo = 3;
	private static final int LogDebug = 4;
	private static final int LogDump = 5;
	private static final int LogLevel = LogWarn;

	/**
	 * Reads until read returns 0 or less and returns everything read, or null if reading throws;
	 * on a ZipInputStream this stops at the end of the current entry.
	 */
	private static byte[] readBuf(InputStream is) {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte buf[] = new byte[1024];
		int len;
		byte[] ret = null;
		try {
			while ((len = is.read(buf)) > 0) {
				bos.write(buf, 0, len);
			}
			bos.close();
			ret = bos.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	// 加载jar包文件
	private static boolean loadOneJar(InputStream is, String interested_ext_name,
			Analyzer analyser, OutputStream os) {
		// Returns true if the analyzer gave new bytes for any entry here or in a nested archive.
		// When os is non-null, every entry is copied under its name into a new zip, and
		// directories get empty entries.
		boolean changed = false;
		try {
			ZipInputStream zis = new ZipInputStream(is);
			ByteArrayOutputStream bos = null;
			ZipOutputStream zos = null;
			if (os != null) {
				bos = new ByteArrayOutputStream(4096);
				zos = new ZipOutputStream(bos);
			}
			ZipEntry entry = null;
			while ((entry = zis.getNextEntry()) != null) {
				String name = entry.getName();
				if (zos != null) {
					zos.putNextEntry(new ZipEntry(name));
				}
				if (!entry.isDirectory()) {
					if (name.endsWith(".ear") || name.endsWith(".war") || name.endsWith(".jar")) {
						// The nested archive is buffered first so that closing the inner
						// ZipInputStream at the end of the recursive call never closes zis; its
						// rebuilt bytes land in the current entry of zos.
						byte[] buf = readBuf(zis);
						InputStream tmp_is = new ByteArrayInputStream(buf);
						changed |= loadOneJar(tmp_is, interested_ext_name, analyser, zos);
						tmp_is.close();
					} else {
						if (name.endsWith(interested_ext_name)) {

							byte[] buf = readBuf(zis);
							// Inside archives the analyzer receives the entry name, not a path on
							// disk.
							byte[] new_data = analyser.analysis(name, buf);
							if (zos != null) {
								if (new_data != null) {
									changed = true;
									zos.write(new_data);
								} else {
									zos.write(buf);
								}
							}
						} else {
							if (zos != null) {
								byte[] buf = readBuf(zis);
								zos.write(buf);
							}
						}
					}
				}
				zis.closeEntry();
				if (zos != null) {
					zos.closeEntry();
				}
			}
			zis.close();
			// Closing zos finishes the zip data in bos, which is only then copied to os.
			if (zos != null) {
				zos.close();
				byte[] data = bos.toByteArray();
				os.write(data);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return changed;
	}

	// 获取需要扫描的文件
	public static void loadFiles(String pathname, String interested_ext_name,
			Analyzer analyzer, boolean includeSubdirs, boolean maybe_modify) {
		File file = new File(pathname);
		// A missing path is reported and ignored; a single file is wrapped in a one-element list
		// so files and directories share the loop below.
		if (!file.exists()) {
			System.out.println("File not found: " + pathname);
			return;
		}
		File list[] = null;
		if (file.isFile()) {
			list = new File[1];
			list[0] = file;
		} else {
			list = file.listFiles();
		}
		for (File f : list) {
			if (f.isFile()) {
				InputStream is = null;
				ByteArrayOutputStream os = null;
				boolean changed = false;
				try {
					String name = f.getName();
					if (name.endsWith(".ear") || name.endsWith(".war") || name.endsWith(".jar")) {
						is = new BufferedInputStream(new FileInputStream(f));
						if (maybe_modify) {
							os = new ByteArrayOutputStream(16328);
						}
						changed = loadOneJar(is, interested_ext_name, analyzer, os);
					} else {
						if (name.endsWith(interested_ext_name)) {
							is = new BufferedInputStream(new FileInputStream(f));
							if (maybe_modify) {
								os = new ByteArrayOutputStream(16328);
							}
							byte[] buf = readBuf(is);
							// Files on disk are analyzed under their absolute path.
							byte[] new_data = analyzer.analysis(f.getAbsolutePath(), buf);
							if (os != null) {
								if (new_data != null) {
									os.write(new_data);
									changed = true;
								} else {
									os.write(buf);
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (is != null) {
						try {
							is.close();
						} catch (IOException e1) {
						}
					}
					if (os != null) {
						try {
							os.close();
						} catch (IOException e1) {
						}
					}
				}
				// os is non-null here because it is created whenever maybe_modify is true and a
				// file is read. Subdirectories are always scanned with maybe_modify false, so
				// rewrites only happen to files directly under pathname.
				if (maybe_modify && changed) {
					byte[] new_data = os.toByteArray();
					String f_name = f.getAbsolutePath();
					f.renameTo(new File(f_name + ".bak"));
					OutputStream new_os = null;
					try {
						new_os = new FileOutputStream(f_name);
						new_os.write(new_data);
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						if (new_os != null) {
							try {
								new_os.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}
			} else {
				// Recurses with the same extension and analyzer, building the child path from
				// pathname and the entry name.
				if (includeSubdirs && f.isDirectory()) {
					loadFiles(pathname + File.separator + f.getName(), interested_ext_name,
							analyzer, includeSubdirs, false);
				}
			}
		}
	}
}
