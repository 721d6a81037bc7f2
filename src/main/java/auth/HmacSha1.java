/*
 * Computes HMAC-SHA1 by hand over a 64-byte block: an inner SHA-1 of the padded key XOR 0x36
 * followed by the data, then an outer SHA-1 of the key XOR 0x5c followed by that inner digest,
 * giving 20 bytes.
 */
package auth;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 通过HmacSHA1获取摘要
 */
public final class HmacSha1 {
	public static byte[] hmacSha1 (byte[] byteData, String key) throws NoSuchAlgorithmException, UnsupportedEncodingException {
		byte ipad[] = new byte[64];
		byte opad[] = new byte[64];
		byte inputKey[] = new byte[64];
		byte[] resultBytes;
		byte[] keyBytes;
		MessageDigest md = MessageDigest.getInstance ("SHA1");
		// A key longer than one block is replaced by its 20-byte SHA-1; a shorter key is copied as
		// is and zero-filled up to 64 bytes.
		if (key.getBytes().length > 64) {
			keyBytes = md.digest(key.getBytes()); // 如果密钥的长度大于64字节，则只取key的SHA1摘要
			System.arraycopy(keyBytes, 0, inputKey, 0, keyBytes.length);
		} else {
			keyBytes = key.getBytes();
			System.arraycopy(keyBytes, 0, inputKey, 0, keyBytes.length);
		}
		for (int i = keyBytes.length; i < 64; i++)
			inputKey[i] = 0;
		for (int j = 0; j < 64; j++) {
			ipad[j] = (byte) (inputKey[j] ^ 0x36);
			opad[j] = (byte) (inputKey[j] ^ 0x5c);
		}
		byte parBytes[] = new byte[ipad.length + byteData.length];
		System.arraycopy(ipad, 0, parBytes, 0, ipad.length);
		System.arraycopy(byteData, 0, parBytes, ipad.length, byteData.length);
		// digest also resets md, so the same instance can be reused for the outer hash.
		resultBytes = md.digest(parBytes); // 获得内层的摘要
		parBytes = new byte[opad.length + resultBytes.length];

		System.arraycopy(opad, 0, parBytes, 0, opad.length);
		System.arraycopy(resultBytes, 0, parBytes, opad.length, resultBytes.length);

		resultBytes = md.digest(parBytes); // 获得最终的摘要
		return resultBytes;
	}
}
