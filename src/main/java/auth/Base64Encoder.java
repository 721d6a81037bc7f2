/*
 * Converts text to and from Base64. encode packs the UTF-8 bytes three at a time into a 24-bit
 * number and emits four 6-bit alphabet symbols, padding with "=". decode collects 6-bit values
 * from alphabet characters only, releases three bytes for every four symbols, then flushes a
 * partial group.
 */
package auth;

import java.io.UnsupportedEncodingException;

/**
 * Standard Base64 (RFC 4648, "=" padding) for the liveness service's request and answer texts.
 */
public final class Base64Encoder {
	public static final char[] ALPHABET =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

	private static final String CHARS = new String(ALPHABET);

	private Base64Encoder() {}

	/** Encodes the UTF-8 bytes of text. */
	public static String encode(String text) throws UnsupportedEncodingException {
		byte[] data = text.getBytes("UTF-8");
		// The capacity is the exact output length: 4 bytes give (4+2)/3*4 = 8 characters.
		StringBuilder out = new StringBuilder((data.length + 2) / 3 * 4);
		for (int i = 0; i < data.length; i += 3) {
			int n = (data[i] & 0xFF) << 16;
			if (i + 1 < data.length) n |= (data[i + 1] & 0xFF) << 8;
			if (i + 2 < data.length) n |= data[i + 2] & 0xFF;
			out.append(ALPHABET[(n >>> 18) & 0x3F]).append(ALPHABET[(n >>> 12) & 0x3F]);
			// Example: a single trailing byte 0x4D gives n = 0x4D0000, symbols 19 and 16, then two
			// "=", so the output is "TQ==".
			out.append(i + 1 < data.length ? ALPHABET[(n >>> 6) & 0x3F] : '=');
			out.append(i + 2 < data.length ? ALPHABET[n & 0x3F] : '=');
		}
		return out.toString();
	}

	/** Decodes Base64 text; characters outside the alphabet (line breaks, padding) are skipped. */
	public static byte[] decode(String text) throws UnsupportedEncodingException {
		byte[] chars = text.getBytes("US-ASCII");
		// This buffer can be longer than needed, because skipped characters shrink the result; it
		// is trimmed to len at the end.
		byte[] out = new byte[chars.length * 3 / 4];
		int len = 0, bits = 0, count = 0;
		for (byte c : chars) {
			int v = CHARS.indexOf(c);
			if (v < 0) continue;
			bits = (bits << 6) | v;
			if (++count == 4) {
				out[len++] = (byte) (bits >>> 16);
				out[len++] = (byte) (bits >>> 8);
				out[len++] = (byte) bits;
				bits = 0;
				count = 0;
			}
		}
		// Three leftover symbols hold 18 bits, whose top 16 form two bytes. Two leftover symbols
		// hold 12 bits, whose top 8 form one byte. A single leftover symbol is dropped.
		if (count == 3) {
			out[len++] = (byte) (bits >>> 10);
			out[len++] = (byte) (bits >>> 2);
		} else if (count == 2) {
			out[len++] = (byte) (bits >>> 4);
		}
		byte[] result = new byte[len];
		System.arraycopy(out, 0, result, 0, len);
		return result;
	}
}
