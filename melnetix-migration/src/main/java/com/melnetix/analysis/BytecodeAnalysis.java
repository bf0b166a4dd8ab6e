/*
 * Walks the constant pool of each class passed to analysis and adds what it finds to one map kept
 * across calls, so results from many files pile up in the same map. The four constructor flags
 * decide which entry kinds are recorded. The file is never changed, because analysis always
 * returns null, and a class that cannot be read is reported on standard output and skipped. Read
 * getResult once all files are done.
 */
package com.melnetix.analysis;

import java.util.HashMap;

import org.objectweb.asm.ClassReader;

/**
 * 读取class文件的常量池，收集其引用的类、方法、字段和字符串常量。结果的key为点分隔的元素名，
 * 如javax.servlet.http.HttpServletRequest.changeSessionId；value为元素类型(class、method、
 * field、string)，即javaee7.properties中值的第一个逗号之前的部分。
 */
public class BytecodeAnalysis implements Analyzer {
	public static final String CLASS = "class";
	public static final String METHOD = "method";
	public static final String FIELD = "field";
	public static final String STRING = "string";

	private boolean analysisClass;
	private boolean analysisMethod;
	private boolean analysisField;
	private boolean analysisString;
	/**
	 * A later entry overwrites an earlier one with the same key, so a string literal
	 * "java.lang.String" replaces the class entry of that dotted name.
	 */
	private HashMap<String, String> result = new HashMap<>(1024);

	public BytecodeAnalysis(boolean analysisClass, boolean analysisMethod, boolean analysisField,
			boolean analysisString) {
		this.analysisClass = analysisClass;
		this.analysisMethod = analysisMethod;
		this.analysisField = analysisField;
		this.analysisString = analysisString;
	}

	@Override
	public byte[] analysis(String fileName, byte[] data) {
		try {
			ClassReader cr = new ClassReader(data);
			char[] buf = new char[cr.getMaxStringLength()];
			for (int i = 1; i < cr.getItemCount(); i++) {
				int offset = cr.getItem(i);
				if (offset == 0) {
					// long和double占两个位置，第二个位置没有内容
					continue;
				}
				// getItem gives the offset just past an entry's tag byte, which is why the tag is
				// read at offset - 1.
				switch (cr.readByte(offset - 1)) {
				case 7: // CONSTANT_Class
					if (analysisClass) {
						result.put(cr.readUTF8(offset, buf).replace('/', '.'), CLASS);
					}
					break;
				case 9: // CONSTANT_Fieldref
					if (analysisField) {
						result.put(member(cr, offset, buf), FIELD);
					}
					break;
				case 10: // CONSTANT_Methodref
				case 11: // CONSTANT_InterfaceMethodref
					if (analysisMethod) {
						result.put(member(cr, offset, buf), METHOD);
					}
					break;
				case 8: // CONSTANT_String
					if (analysisString) {
						result.put(cr.readUTF8(offset, buf), STRING);
					}
					break;
				default:
					break;
				}
			}
		} catch (Exception e) {
			System.out.println("cannot analysis class " + fileName + " : " + e);
		}
		return null;
	}

	// 所属类名.成员名
	private static String member(ClassReader cr, int offset, char[] buf) {
		// Bytes 2–3 of a member ref hold its NameAndType index, and that entry starts with the
		// name index, so only the name is appended: java/io/PrintStream with println gives
		// java.io.PrintStream.println.
		int nameAndType = cr.getItem(cr.readUnsignedShort(offset + 2));
		return cr.readClass(offset, buf).replace('/', '.') + "." + cr.readUTF8(nameAndType, buf);
	}

	public HashMap<String, String> getResult() {
		return result;
	}

}
