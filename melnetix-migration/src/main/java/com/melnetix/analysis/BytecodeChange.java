/*
 * Replaces each CONSTANT_Utf8 entry whose whole text is a key of prop with that key's value, and
 * copies every other byte as it is. Returns null when nothing matched or on any error. setProp
 * must run before analysis.
 */
package com.melnetix.analysis;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Properties;

import org.objectweb.asm.ClassReader;

/**
 * 改写class文件的常量池：与prop中某个key完全相同的文本(CONSTANT_Utf8)替换为对应的value。
 */
public class BytecodeChange implements Analyzer {

	private Properties prop;

	public void setProp(Properties prop) {
		this.prop = prop;
	}

	@Override
	public byte[] analysis(String fileName, byte[] data) {
		try {
			ClassReader cr = new ClassReader(data);
			ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length + 256);
			DataOutputStream dos = new DataOutputStream(bos);
			// 已复制到的位置；常量池之后的内容只按索引引用常量，原样复制即可
			int copied = 0;
			for (int i = 1; i < cr.getItemCount(); i++) {
				int offset = cr.getItem(i);
				if (offset == 0 || cr.readByte(offset - 1) != 1) {
					continue;
				}
				// An Utf8 entry is a two-byte length plus that many bytes, so a length of 5 at
				// offset 100 ends at 107.
				int end = offset + 2 + cr.readUnsignedShort(offset);
				String text = new DataInputStream(new ByteArrayInputStream(data, offset, end - offset)).readUTF();
				String value = prop.getProperty(text);
				if (value != null) {
					// Copying everything up to the entry keeps pool order and indexes unchanged;
					// writeUTF then writes the new length before the new text.
					dos.write(data, copied, offset - copied);
					dos.writeUTF(value);
					copied = end;
				}
			}
			if (copied == 0) {
				return null;
			}
			dos.write(data, copied, data.length - copied);
			dos.flush();
			return bos.toByteArray();
		} catch (Exception e) {
			System.out.println("cannot change class " + fileName + " : " + e);
			return null;
		}
	}

}
