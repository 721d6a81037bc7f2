/*
 * Wraps RSA with PKCS#1 padding for byte arrays and Base64 text, splitting input into fixed-size
 * blocks so that longer data fits. The public entry points encrypt with an X.509 public key or
 * decrypt with a PKCS#8 private key. Every one of them goes through rsaCrypt, which reports
 * failure by returning null rather than throwing.
 */
package app.util4

import android.util.Base64
import java.security.Key
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import java.security.InvalidKeyException
import java.security.spec.InvalidKeySpecException

object RsaUtil {
    /**
     * Returns null for null data or malformed Base64. Otherwise it decrypts the decoded bytes with
     * the key read as a PKCS#8 private key.
     */
    fun decryptBase64(data: ByteArray?, key: ByteArray?): ByteArray? {
        if (data == null) return null
        val decoded = try {
            Base64.decode(data, Base64.NO_WRAP)
        } catch (e: IllegalArgumentException) {
            return null
        }
        return rsaCrypt(decoded, key, false, false)
    }

    /**
     * Encrypts with an X.509 public key, then Base64-encodes without line breaks; gives an empty
     * result if either input is empty or a crypto step fails.
     */
    fun encryptToBase64(data: ByteArray, key: ByteArray): ByteArray = Base64.encode(rsaCrypt(data, key, true, true) ?: ByteArray(0), Base64.NO_WRAP)

    /**
     * Kotlin encodes the text as UTF-8, and the Base64 output is ASCII, so turning it back into a
     * String loses nothing.
     */
    fun encryptString(data: String, key: ByteArray): String {
        return String(encryptToBase64(data.toByteArray(), key))
    }

    //去除PEM文本的开头和结尾
    fun stripPemHeaders(publicKey: String): String {
        var publicKey = publicKey
        publicKey = publicKey.replace("-----BEGIN PUBLIC KEY-----", "")
        publicKey = publicKey.replace("-----END PUBLIC KEY-----", "")
        // Only the two marker lines and the outer whitespace are removed. Line breaks inside the
        // Base64 body stay.
        return publicKey.trim()
    }

    /**
     * 合并2个数组
     */
    private fun concatBytes(data1: ByteArray, data2: ByteArray): ByteArray {

        val result = ByteArray(data1.size + data2.size)

        System.arraycopy(data1, 0, result, 0, data1.size)
        System.arraycopy(data2, 0, result, data1.size, data2.size)

        return result
    }

    /**
     * RSA加解密函数，分段加解密
     *
     * @param data     待加密数据
     * @param key      公钥/私钥
     * @param isPublic 是否是公钥
     * @param isEncrypt true：加密  false：解密
     */
    private fun rsaCrypt(
        data: ByteArray?,
        key: ByteArray?,
        isPublic: Boolean,
        isEncrypt: Boolean
    ): ByteArray? {

        // Null or empty data or key gives null at once, so the block loop never sees zero-length
        // input.
        if (data == null || data.isEmpty() || key == null || key.isEmpty()) {
            return null
        }

        val mode = if (isEncrypt) Cipher.ENCRYPT_MODE else Cipher.DECRYPT_MODE
        try {
            val secretKey: Key?
            if (isPublic) {
                // 生成公钥
                val publicKeySpec = X509EncodedKeySpec(key)
                // Bytes in the wrong key encoding raise InvalidKeySpecException, which is caught
                // below and gives null.
                secretKey = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec)
            } else {
                // 生成私钥
                val keySpec = PKCS8EncodedKeySpec(key)
                secretKey = KeyFactory.getInstance("RSA").generatePrivate(keySpec)
            }

            if (secretKey == null) {
                return null
            }

            // 数据加解密
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")

            cipher.init(mode, secretKey)

            // 117 is the largest plaintext that PKCS#1 padding allows for a 1024-bit key (128
            // minus 11), and 128 is that key's ciphertext size. Input shorter than one block goes
            // through a single doFinal.
            val inputLength = data.size
            //最大加密明文大小
            val MAX_ENCRYPT_BLOCK = 117
            //最大解密密文大小
            val MAX_DECRYPT_BLOCK = 128
            // 最大块
            val MAX_BLOCK = if (isEncrypt) MAX_ENCRYPT_BLOCK else MAX_DECRYPT_BLOCK

            //如果数据较短 不需要分段加解密
            if (inputLength / MAX_BLOCK <= 0) {

                return cipher.doFinal(data)

            } else {

                var offset = 0
                val cache: ByteArray
                var resultData = ByteArray(0)
                val block = MAX_BLOCK
                // For example, 300 bytes to encrypt give 300 / 117 = 2 full blocks, at offsets 0
                // and 117, which leaves 66 bytes for the tail.
                val blockCount = inputLength / block

                // 分段加解密
                cache = ByteArray(block)
                for (i in 0 until blockCount) {
                    System.arraycopy(data, offset, cache, 0, block)
                    // doFinal returns the cipher to its initialised state, so the same cipher
                    // handles every block without another init.
                    val doFinal = cipher.doFinal(cache)
                    resultData = concatBytes(resultData, doFinal)
                    offset += block
                }

                // Input that is an exact multiple of the block size, such as 234 bytes, ends with
                // offset equal to the length and needs no tail.
                if (offset != inputLength) {
                    //最后一段数据需要单独计算
                    val len = inputLength - offset
                    val lastBytes = ByteArray(len)
                    System.arraycopy(data, offset, lastBytes, 0, len)
                    val doFinal = cipher.doFinal(lastBytes)
                    resultData = concatBytes(resultData, doFinal)
                }

                return resultData
            }

        } catch (e: NoSuchAlgorithmException) {
            // Each listed crypto failure is printed and then falls through to the null return.
            e.printStackTrace()
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
        } catch (e: BadPaddingException) {
            e.printStackTrace()
        } catch (e: IllegalBlockSizeException) {
            e.printStackTrace()
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
        }

        return null
    }


    /** Decrypts Base64 text with a PKCS#8 private key (decryptBase64). */
    fun decryptWithPrivateKey(data: ByteArray?, key: ByteArray?): ByteArray? = decryptBase64(data, key)
}
