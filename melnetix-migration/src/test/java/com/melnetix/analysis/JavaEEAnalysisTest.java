/*
 * Tests JavaEEAnalysis by building class files with ASM, packing them into a fake Tomcat layout,
 * and reading the verdicts that scanWebapps prints to standard output. The settings method writes
 * the shared static PropertiesUtils.prop before each test, so a test that changes a key must
 * restore it. One test checks the per-app verdicts and the Servlet and JSP versions read from the
 * lib manifests. The other calls isUseServletJavaEE7 directly on a map of element names to kinds.
 */
package com.melnetix.analysis;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.melnetix.migration.utils.PropertiesUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

class JavaEEAnalysisTest {

	@BeforeEach
	void settings() {
		PropertiesUtils.prop.setProperty("print.language", "true");
		PropertiesUtils.prop.setProperty("root.dir.webapps", "ROOT,manager");
		PropertiesUtils.prop.setProperty("javaee.console.print", "true");
		PropertiesUtils.prop.setProperty("analysis.create.file", "false");
		PropertiesUtils.prop.setProperty("analysis.method", "false");
	}

	/**
	 * Emits a class with only a header, using internal slash-separated names and no fields or
	 * methods, so ClassWriter(0) needs no computed sizes.
	 */
	static byte[] classUsing(String name, String superName, String... interfaces) {
		ClassWriter cw = new ClassWriter(0);
		cw.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, name, null, superName, interfaces);
		cw.visitEnd();
		return cw.toByteArray();
	}

	// a servlet whose method calls request.getContentLengthLong() through HttpServletRequest
	static byte[] classCallingContentLengthLong() {
		// COMPUTE_MAXS lets ASM replace the visitMaxs(0, 0) placeholders with the real stack and
		// local sizes.
		ClassWriter cw = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		cw.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, "demo/Upload", null, "javax/servlet/http/HttpServlet", null);
		MethodVisitor mv = cw.visitMethod(Opcodes.ACC_PUBLIC, "length", "(Ljavax/servlet/http/HttpServletRequest;)J", null, null);
		mv.visitCode();
		mv.visitVarInsn(Opcodes.ALOAD, 1);
		// The last argument is true because HttpServletRequest is an interface, which
		// INVOKEINTERFACE requires.
		mv.visitMethodInsn(Opcodes.INVOKEINTERFACE, "javax/servlet/http/HttpServletRequest", "getContentLengthLong", "()J", true);
		mv.visitInsn(Opcodes.LRETURN);
		mv.visitMaxs(0, 0);
		mv.visitEnd();
		cw.visitEnd();
		return cw.toByteArray();
	}

	/**
	 * Pairs names and contents by index, so contents must hold at least as many arrays as names.
	 */
	static void zip(File file, String[] names, byte[]... contents) throws Exception {
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(file))) {
			for (int i = 0; i < names.length; i++) {
				zos.putNextEntry(new ZipEntry(names[i]));
				zos.write(contents[i]);
				zos.closeEntry();
			}
		}
	}

	static void writeClass(Path root, String name, byte[] data) throws Exception {
		// Lays the class out as an unpacked web app; for example demo/Plain goes to
		// WEB-INF/classes/demo/Plain.class.
		Path p = root.resolve("WEB-INF/classes/" + name + ".class");
		Files.createDirectories(p.getParent());
		Files.write(p, data);
	}

	@Test
	void scanWebappsGivesVerdictPerApp(@TempDir Path tomcat) throws Exception {
		Files.createDirectories(tomcat.resolve("lib"));
		zip(tomcat.resolve("lib/servlet-api.jar").toFile(), new String[] { "META-INF/MANIFEST.MF" },
				"Manifest-Version: 1.0\nSpecification-Version: 3.1.0\n".getBytes());
		// as Tomcat builds it: the version only in the per-package section
		zip(tomcat.resolve("lib/jsp-api.jar").toFile(), new String[] { "META-INF/MANIFEST.MF" },
				"Manifest-Version: 1.0\n\nName: javax/servlet/jsp/\nSpecification-Version: 2.3\n".getBytes());
		Path webapps = Files.createDirectories(tomcat.resolve("webapps"));
		// shop.war holds the Java EE 7 class inside WEB-INF/lib/async.jar
		File lib = tomcat.resolve("async.jar").toFile();
		zip(lib, new String[] { "demo/Async.class" },
				classUsing("demo/Async", "java/lang/Object", "javax/servlet/ReadListener"));
		// The class sits in a jar nested inside the war, so the scan must look into both archives.
		zip(webapps.resolve("shop.war").toFile(), new String[] { "WEB-INF/lib/async.jar" }, Files.readAllBytes(lib.toPath()));
		writeClass(webapps.resolve("plain"), "demo/Plain", classUsing("demo/Plain", "javax/servlet/http/HttpServlet"));
		writeClass(webapps.resolve("upload"), "demo/Upload", classCallingContentLengthLong());
		// ROOT holds a Java EE 7 class but is named in root.dir.webapps, and the final assertion
		// checks that it is never reported.
		writeClass(webapps.resolve("ROOT"), "demo/Async", classUsing("demo/Async", "java/lang/Object", "javax/servlet/ReadListener"));

		PrintStream out = System.out;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		// Verdicts go to standard output, so output is captured here and restored in the finally
		// block even if the scan throws.
		System.setOut(new PrintStream(bos, true));
		boolean risk;
		try {
			risk = JavaEEAnalysis.scanWebapps(webapps.toString());
		} finally {
			System.setOut(out);
		}
		String text = bos.toString();
		// apps use Java EE 7 elements on a Java EE 7 level Tomcat
		assertTrue(risk, text);
		assertTrue(text.contains("servlet version:3.1; Jsp version :2.3"), text);
		assertTrue(text.contains("javax.servlet.ReadListener=class"), text);
		assertTrue(text.contains("shop.war::Doubts contain Javaee7 element"), text);
		assertTrue(text.contains("javax.servlet.http.HttpServletRequest.getContentLengthLong=method"), text);
		assertTrue(text.contains("upload::Doubts contain Javaee7 element"), text);
		assertTrue(text.contains("plain::can migrate to MelneTix"), text);
		assertFalse(text.contains("ROOT"), text);
	}

	@Test
	void matchesByTokenExactlyOrBySuffixWhenFuzzy() {
		HashMap<String, String> map = new HashMap<>();
		assertFalse(JavaEEAnalysis.isUseServletJavaEE7(map, false));
		// the element kind must equal the token of javaee7.properties; another top package is no exact match
		map.put("javax.servlet.ReadListener", "method");
		map.put("jakarta.servlet.ReadListener", "class");
		assertFalse(JavaEEAnalysis.isUseServletJavaEE7(map, false));
		// Turning analysis.method on makes the same map match, and the key is reset right away
		// because prop is shared state.
		PropertiesUtils.prop.setProperty("analysis.method", "true");
		assertTrue(JavaEEAnalysis.isUseServletJavaEE7(map, false));
		PropertiesUtils.prop.setProperty("analysis.method", "false");
		map.put("javax.servlet.http.HttpServletRequest.changeSessionId", "method");
		// A method entry under javax matches with the strict setting, so that name counts as a
		// Java EE 7 method there.
		assertTrue(JavaEEAnalysis.isUseServletJavaEE7(map, false));
	}
}
