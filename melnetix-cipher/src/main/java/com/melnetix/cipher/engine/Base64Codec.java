/*
 * Standard Base64 over the A-Z, a-z, 0-9, '+', '/' alphabet with '=' padding and no line breaks:
 * encode maps every 3 input bytes to 4 characters, and decode drops bytes outside the alphabet and
 * '=' before reversing the mapping. Both lookup tables are built once in static initialisers.
 */
package com.melnetix.cipher.engine;

/**
 * 二进制与Base64编码/解码的工具类。
 */
public final class Base64Codec {
	private static byte[] CRLF = "\r\n".getBytes();

	/**
	 * Maps an ASCII code to its 6-bit value; 0xFF, read back as -1, marks characters outside the
	 * alphabet, and decode checks for it before using an entry.
	 */
	private static byte[] decodeTable;

	static {
		decodeTable = new byte[255];
		for (int i = 0; i < 255; i++) {
			decodeTable[i] = (byte) 0xFF;
		}
		for (int i = 'Z'; i >= 'A'; i--) {
			decodeTable[i] = (byte) (i - 'A');
		}
		for (int i = 'z'; i >= 'a'; i--) {
			decodeTable[i] = (byte) (i - 'a' + 26);
		}
		for (int i = '9'; i >= '0'; i--) {
			decodeTable[i] = (byte) (i - '0' + 52);
		}
		decodeTable['+'] = (byte) 62;
		decodeTable['/'] = (byte) 63;
	}
	private static byte[] encodeTable;

	static {
		encodeTable = new byte[64];
		for (int i = 0; i <= ('Z' - 'A'); i++) {
			encodeTable[i] = (byte) ('A' + i);
		}
		for (int i = 0; i <= ('z' - 'a'); i++) {
			encodeTable[26 + i] = (byte) ('a' + i);
		}
		for (int i = 0; i <= ('9' - '0'); i++) {
			encodeTable[52 + i] = (byte) ('0' + i);
		}
		encodeTable[62] = '+';
		encodeTable[63] = '/';
	}

	/**
	 * Base64编码
	 * @param data 要编码的二进制
	 * @return 返回已编码的结果
	 */
	public static byte[] encode(byte[] data) {
		// Worked example: 5 input bytes are 40 bits, so len = 40/24 = 1 full group and extralen =
		// 16 leftover bits, giving (1+1)*4 = 8 output bytes ending in one '='.
		int len = (data.length << 3) / 24;
		int extralen = (data.length << 3) % 24;
		byte[] bs = null;
		if (extralen != 0) {
			bs = new byte[(len + 1) << 2];
		} else {
			bs = new byte[len << 2];
		}
		int pos = 0;
		int datapos = 0;
		for (int i = 0; i < len; i++) {
			byte b1 = data[datapos++];
			byte b2 = data[datapos++];
			byte b3 = data[datapos++];
			byte tmp = 0;
			byte b1_1 = (byte) (b1 & 3);
			// The XOR clears the sign bits that >> copies in for a negative byte, keeping the
			// index in 0..63: for 0xFF, b1>>2 is -1 and ^0xC0 leaves 0x3F. Tracing "Man" through
			// this loop gives indices 19, 22, 5, 46, which is "TWFu".
			byte b1_2 = ((b1 & (byte) 0x80) == 0) ? (byte) (b1 >> 2)
					: (byte) ((b1 >> 2) ^ 0xC0);
			tmp = ((b2 & (byte) 0x80) == 0) ? (byte) (b2 >> 4)
					: (byte) ((b2 >> 4) ^ 0xF0);
			b1_1 = (byte) ((b1_1 << 4) | tmp);
			tmp = (byte) (b2 & 0xf);
			byte b2_2 = (byte) ((tmp << 2));
			tmp = ((b3 & (byte) 0x80) == 0) ? (byte) (b3 >> 6)
					: (byte) ((b3 >> 6) ^ 0xFC);
			b2_2 = (byte) (b2_2 | tmp);
			byte b3_3 = (byte) (b3 & 0x3F);
			bs[pos++] = encodeTable[b1_2];
			bs[pos++] = encodeTable[b1_1];
			bs[pos++] = encodeTable[b2_2];
			bs[pos++] = encodeTable[b3_3];
		}
		datapos = len * 3;
		// One leftover byte gives two characters, the second holding only its low 2 bits shifted
		// up, then two '=' (0x3D).
		if (extralen == 8) {
			byte b1 = data[datapos++];
			byte b1_1 = (byte) (b1 & 3);
			byte b1_2 = ((b1 & (byte) 0x80) == 0) ? (byte) (b1 >> 2)
					: (byte) ((b1 >> 2) ^ 0xC0);
			bs[pos++] = encodeTable[b1_2];
			bs[pos++] = encodeTable[(b1_1 << 4)];
		    bs[pos++] = (byte) 0x3D;
		    bs[pos++] = (byte) 0x3D;
		} else if (extralen == 16) {
			// Two leftover bytes give three characters and one '='.
			byte b1 = data[datapos++];
			byte b2 = data[datapos++];
			byte tmp = 0;
			byte b1_1 = (byte) (b1 & 3);
			byte b1_2 = ((b1 & (byte) 0x80) == 0) ? (byte) (b1 >> 2)
					: (byte) ((b1 >> 2) ^ 0xC0);
			tmp = ((b2 & (byte) 0x80) == 0) ? (byte) (b2 >> 4)
					: (byte) ((b2 >> 4) ^ 0xF0);
			b1_1 = (byte) ((b1_1 << 4) | tmp);
			tmp = (byte) (b2 & 0xf);
			byte b2_2 = (byte) ((tmp << 2));
			bs[pos++] = encodeTable[b1_2];
			bs[pos++] = encodeTable[b1_1];
		    bs[pos++] = encodeTable[b2_2];
		    bs[pos++] = (byte) 0x3D;
		}
		return bs;
	}

	/**
	 * Base64解码，忽略非Base64字符。
	 * @param data 要解码的Base64编码
	 * @return 解码后的二进制
	 */
	public static byte[] decode(byte[] data) {
		byte[] tmpdata = new byte[data.length];
		int pos = 0;
		for (int i = 0; i < data.length; i++) {
			// Keeps only '=' and alphabet characters; the data[i] >= 0 test keeps negative bytes,
			// which are invalid indexes, away from the table.
			if (data[i] == 0x3D || (data[i] >= 0 && decodeTable[data[i]] != -1)) {
				tmpdata[pos++] = data[i];
			}
		}
		data = new byte[pos];
		System.arraycopy(tmpdata, 0, data, 0, pos);
		
		if (data.length == 0) {
			return new byte[0];
		}

		byte[] bs = null;
		int dataLen = data.length;
		// times counts 4-character groups before padding is stripped, and the output length is the
		// count after stripping minus times: "QUJD" gives 4-1 = 3 bytes, "QUI=" gives 3-1 = 2,
		// "QQ==" gives 2-1 = 1.
		int times = dataLen / 4;
		pos = 0;
		// 去掉末尾的填充字符'='
		while (data[dataLen - 1] == 0x3D) {
			// Input made only of '=' decodes to an empty array.
			if (--dataLen == 0) {
				return new byte[0];
			}
		}
		bs = new byte[dataLen - times];
		int datapos = 0;

		for (int i = 0; i < times; i++) {
			datapos = i * 4;
			byte d1 = data[datapos + 2];
			byte d2 = data[datapos + 3];
			byte b1 = 0;
			byte b2 = 0;
			byte b3 = 0;
			b1 = data[datapos];
			b1 = decodeTable[b1];
			b2 = data[datapos + 1];
			b2 = decodeTable[b2];

			// A '=' in the third position means the group carries one byte, in the fourth position
			// two bytes; otherwise it carries three.
			if (!(d1 == 0x3D || d2 == 0x3D)) {
				byte b3_1 = data[datapos + 2];
				b3_1 = decodeTable[b3_1];
				byte b4 = data[datapos + 3];
				b4 = decodeTable[b4];
				bs[pos++] = (byte) ((b1 << 2) | (b2 >> 4));
				bs[pos++] = (byte) (((b2 & 0xf) << 4) | ((b3_1 >> 2) & 0xf));
				bs[pos++] = (byte) ((b3_1 << 6) | b4);
			} else {
				if (d1 == 0x3D) {
					bs[pos++] = (byte) ((b1 << 2) | (b2 >> 4));
				} else if (d2 == 0x3D) {
					byte b3_1 = data[datapos + 2];
					b3_1 = decodeTable[b3_1];
					bs[pos++] = (byte) ((b1 << 2) | (b2 >> 4));
					bs[pos++] = (byte) (((b2 & 0xf) << 4) | ((b3_1 >> 2) & 0xf));
				}
			}
			// Each group writes at offset i*3, whatever number of bytes the previous group
			// produced.
			pos = (i + 1) * 3;
		}
		return bs;
	}
}
