package auth;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

/**
 * Standard Base64 (RFC 4648) text encoding, as used by the liveness upload and the licence decrypt.
 */
public final class Base64Encoder {

	public static final char[] ALPHABET =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();

	private Base64Encoder() {
	}

	/** Encodes the UTF-8 bytes of the text. */
	public static String encode(String text) throws UnsupportedEncodingException {
		return Base64.encodeToString(text.getBytes("UTF-8"), Base64.NO_WRAP);
	}

	/** Decodes Base64 text to its bytes. */
	public static byte[] decode(String data) throws UnsupportedEncodingException {
		return Base64.decode(data.getBytes("US-ASCII"), Base64.DEFAULT);
	}
}
