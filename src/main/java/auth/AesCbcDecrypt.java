/*
 * Decrypts a Base64 string with AES in CBC mode with PKCS5 padding, taking the key and IV from the
 * first 32 characters of the key string, and returns the plaintext in the platform default
 * charset.
 */
package auth;

import java.io.UnsupportedEncodingException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 数据解密
 * 用AES加密算法中的CBC机制进行解密
 */
public final class AesCbcDecrypt {
	/**
	 * 执行解密
	 * @param data 待解密数据
	 * @param key 秘钥,前16位为密钥,16至32位为向量
	 * @return 解密后的明文
	 */
	public static String decrypt (String data, String key) throws Exception {
		if (key == null || key.length() < 32) {
			throw new Exception ("秘钥为空或长度小于32位");
		}
		SecretKeySpec secretKeySpec = new SecretKeySpec (key.substring(0, 16).getBytes(), "AES");
		IvParameterSpec ivParameterSpec = new IvParameterSpec (key.substring(16, 32).getBytes());
		Cipher cipher = Cipher.getInstance ("AES/CBC/PKCS5Padding");
		// Mode 2 is Cipher.DECRYPT_MODE; characters past index 32 of the key string are not used.
		cipher.init (2, secretKeySpec, ivParameterSpec, null);
		byte[] plainBytes;
		//如果抛出不支持文字编码异常,按空数据处理
		try {
			plainBytes = Base64Encoder.decode (data);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace ();
			plainBytes = new byte [0];
		}
		//执行解密
		plainBytes = cipher.doFinal (plainBytes);
		return new String (plainBytes);
	}
}
