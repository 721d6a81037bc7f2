/*
 * Encrypts the bodies of POST requests made through Retrofit service methods with AES in CBC mode,
 * keys the cipher with the session token, and sends the result as Base64 text. It reads the
 * Retrofit Invocation tag to find the called method and skips encryption when that method carries
 * NoEncrypt. Requests with no Invocation tag, non-POST requests, form bodies and annotated methods
 * pass through untouched. When there is no token, the body is rebuilt with the same text. The
 * rebuilt body keeps the original content type.
 */
package app.interceptor

import android.util.Base64
import app.config.AppSession
import com.elrivia.code.annotation.NoEncrypt
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import okio.Buffer
import retrofit2.Invocation
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val request = chain.request()
        // Only calls made through a Retrofit service carry this tag, so any other request goes out
        // unchanged.
        val invocation = request.tag(Invocation::class.java) ?: return chain.proceed(request)
        val method = invocation.method() ?: return chain.proceed(request)
        var noEncrypt: NoEncrypt? = null
        for (a in method.annotations) {
            if (a is NoEncrypt) {
                noEncrypt = a
                break
            }
        }
        // FormBody is excluded, so form-encoded posts keep their fields. Writing the body into a
        // buffer reads it, which is why a new body replaces it below.
        if (request.method == "POST" && request.body != null && request.body !is FormBody && noEncrypt == null) {
            val requestBodyBuffer = Buffer()
            request.body!!.writeTo(requestBodyBuffer)
            var str = requestBodyBuffer.readUtf8()
            val token = AppSession.token
            // Without a token there is no key, so the original text is sent again as it is.
            str = if (token.isNullOrEmpty()) str
            else {
                try {
                    val iv = IvParameterSpec("internethospital".toByteArray())
                    // The token's bytes are the AES key, so they must be 16, 24 or 32 bytes long.
                    // Any other length throws InvalidKeyException, and the body becomes empty.
                    val securekey = SecretKeySpec(token.toByteArray(), "AES")//设置秘钥
                    // With NoPadding the cipher accepts only whole blocks, hence the manual
                    // padding that follows.
                    val cipher = Cipher.getInstance("AES/CBC/NoPadding")//创建密码器
                    val blocksize: Int = cipher.blockSize
                    val plaintextbytes: ByteArray = str.toByteArray()
                    val plaintextlen: Int = plaintextbytes.size
                    var plaintext: ByteArray = plaintextbytes
                    // Pads with zero bytes up to the next block boundary. A 20-byte body with
                    // 16-byte blocks gets 16 - 4 = 12 zeros, 32 bytes in all. A body that is
                    // already a multiple of 16 is left as it is.
                    if (plaintextlen % blocksize != 0) {
                        plaintext = ByteArray(plaintextlen + (blocksize - plaintextlen % blocksize))
                        System.arraycopy(plaintextbytes, 0, plaintext, 0, plaintextbytes.size);
                    }
                    cipher.init(Cipher.ENCRYPT_MODE, securekey, iv)//初始化
                    val encrypted = cipher.doFinal(plaintext)
                    // NO_WRAP keeps the Base64 on one line with no trailing newline.
                    Base64.encodeToString(encrypted, Base64.NO_WRAP)
                } catch (e: Exception) {
                    // The listed crypto exceptions are logged and leave an empty string as the
                    // body. Any other exception is rethrown to the caller.
                    when (e) {
                        is NoSuchAlgorithmException, is NoSuchPaddingException, is InvalidAlgorithmParameterException, is InvalidKeyException, is BadPaddingException, is IllegalBlockSizeException -> {
                            e.printStackTrace()
                            ""
                        }
                        else -> throw e
                    }
                }
            }
            // The media type is copied from the original body, even though the content is now
            // Base64 text.
            val newBody = str.toRequestBody(request.body?.contentType())
            val builder = request.newBuilder()
            builder.method(request.method, newBody)
            return chain.proceed(builder.build())
        }
        return chain.proceed(request)
    }
}
