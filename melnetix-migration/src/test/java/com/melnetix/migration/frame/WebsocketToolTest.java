/*
 * Builds a small jar with ASM: one class refers to Tomcat's WsServerContainer as a type, as a
 * string constant and in a method descriptor, and another class does not. WebsocketTool.main reads
 * the jar path from System.in. The test expects a .bak holding the original bytes, the first class
 * rewritten to the com/melnetix name in all three forms and still parseable, and the second class
 * unchanged byte for byte.
 */
package com.melnetix.migration.frame;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

class WebsocketToolTest {

	static final String TOMCAT = "org/apache/tomcat/websocket/server/WsServerContainer";

	// refers to WsServerContainer by class, by string and through the method descriptor
	static byte[] strategyClass() {
		// Flags 0 turn off automatic max and frame computation, hence the explicit visitMaxs(1,
		// 2): one stack slot, two locals (this and the request). The code has no branches, so it
		// needs no frames.
		ClassWriter cw = new ClassWriter(0);
		cw.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, "ws/Strategy", null, "java/lang/Object", null);
		MethodVisitor mv = cw.visitMethod(Opcodes.ACC_PUBLIC, "getContainer",
				"(Ljavax/servlet/http/HttpServletRequest;)L" + TOMCAT + ";", null, null);
		mv.visitCode();
		// The dotted form, so a string constant is rewritten as well as internal names.
		mv.visitLdcInsn(TOMCAT.replace('/', '.'));
		mv.visitInsn(Opcodes.POP);
		mv.visitInsn(Opcodes.ACONST_NULL);
		// CHECKCAST adds a class constant with the slashed internal name.
		mv.visitTypeInsn(Opcodes.CHECKCAST, TOMCAT);
		mv.visitInsn(Opcodes.ARETURN);
		mv.visitMaxs(1, 2);
		mv.visitEnd();
		cw.visitEnd();
		return cw.toByteArray();
	}

	/**
	 * Reads one entry's bytes straight from the jar, so the rewritten class can be compared
	 * against the original.
	 */
	static byte[] entry(Path jar, String name) throws Exception {
		try (ZipFile zf = new ZipFile(jar.toFile()); InputStream is = zf.getInputStream(zf.getEntry(name))) {
			return is.readAllBytes();
		}
	}

	@Test
	void rewritesJarAndKeepsBak(@TempDir Path dir) throws Exception {
		Path jar = dir.resolve("spring-websocket.jar");
		ClassWriter other = new ClassWriter(0);
		other.visit(Opcodes.V1_8, Opcodes.ACC_PUBLIC, "ws/Other", null, "java/lang/Object", null);
		byte[] otherBytes = other.toByteArray();
		try (ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(jar.toFile()))) {
			zos.putNextEntry(new ZipEntry("ws/Strategy.class"));
			zos.write(strategyClass());
			zos.putNextEntry(new ZipEntry("ws/Other.class"));
			zos.write(otherBytes);
		}
		byte[] original = Files.readAllBytes(jar);

		InputStream in = System.in;
		// Feeds just the jar path line; System.in is restored in finally for later tests.
		System.setIn(new ByteArrayInputStream((jar + "\n").getBytes()));
		try {
			WebsocketTool.main(new String[0]);
		} finally {
			System.setIn(in);
		}

		assertArrayEquals(original, Files.readAllBytes(dir.resolve("spring-websocket.jar.bak")));
		byte[] changed = entry(jar, "ws/Strategy.class");
		// Parsing with an empty visitor runs through the whole class file, so a broken rewrite
		// makes the test fail here.
		new ClassReader(changed).accept(new ClassVisitor(Opcodes.ASM9) {
		}, 0);
		// ISO-8859-1 maps each byte to one char, so the name searches below work on raw class
		// bytes.
		String text = new String(changed, StandardCharsets.ISO_8859_1);
		String melnetix = "com/melnetix/web/websocket/server/WsServerContainer";
		assertTrue(text.contains(melnetix));
		assertTrue(text.contains(melnetix.replace('/', '.')));
		assertTrue(text.contains("(Ljavax/servlet/http/HttpServletRequest;)L" + melnetix + ";"));
		assertFalse(text.contains("org/apache/tomcat") || text.contains("org.apache.tomcat"));
		assertArrayEquals(otherBytes, entry(jar, "ws/Other.class"));
	}
}
