package com.melnetix.migration;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Console input as a terminal gives it: each read hands out at most one line, so several Scanners
 * on System.in each take only the line they ask for.
 */
public class TerminalInput extends InputStream {

	private final byte[] data;
	private int pos;

	public TerminalInput(String... lines) {
		data = (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8);
	}

	@Override
	public int read() {
		return pos < data.length ? data[pos++] & 0xff : -1;
	}

	@Override
	public int read(byte[] b, int off, int len) {
		if (pos >= data.length) {
			return -1;
		}
		int n = 0;
		while (n < len && pos < data.length) {
			byte c = data[pos++];
			b[off + n++] = c;
			if (c == '\n') {
				break;
			}
		}
		return n;
	}
}
