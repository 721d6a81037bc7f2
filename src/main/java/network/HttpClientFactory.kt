/*
 * Builds an OkHttpClient whose interceptor wraps every response body in a ProgressResponseBody
 * tagged with the request URL. TLS uses the platform's default X509 trust manager, and the
 * connect, read and write timeouts are each 30 seconds. Each read of client builds a fresh
 * builder, interceptor, trust manager and SSL context.
 */
package network

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object HttpClientFactory {

    /**
     * synchronizedMap makes single get and put calls thread-safe, but iterating the map still
     * requires synchronizing on it.
     */
    @JvmField
    val cache = Collections.synchronizedMap<String, ProgressListener>(hashMapOf())

    /**
     * One shared listener passed to every wrapped body. Its empty object body relies on the
     * interface's default methods.
     */
    @JvmField
    val noOpListener = object : ProgressResponseBody.Listener {}

    @JvmStatic
    val client: OkHttpClient
        get() {
            val builder = OkHttpClient.Builder()
            // 用 ProgressResponseBody 包装响应体
            builder.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Assumes the chain is always a RealInterceptorChain. Any other type throws ClassCastException.
                    val realChain = chain as RealInterceptorChain
                    val request = realChain.request()
                    // The body is replaced only after proceed returns, so the wrapper receives the
                    // network response body while the status and headers are kept.
                    val baseResponse = realChain.proceed(request)
                    val builderResponse = baseResponse.newBuilder()
                    builderResponse.body(ProgressResponseBody(
                        request.url.toString(),
                        noOpListener, baseResponse.body
                    ))
                    return builderResponse.build()
                }
            })

            val trustManager = try {
                val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory fall back to the system's default trusted
                // certificates.
                factory.init(null as KeyStore?)
                // first throws NoSuchElementException if no X509TrustManager exists, and the catch
                // rethrows it as a RuntimeException.
                factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
            } catch (e: Exception) {
                throw RuntimeException(e)
            }

            val sslContext = try {
                SSLContext.getInstance("TLS")
            } catch (e: Exception) {
                throw RuntimeException(e)
            }

            var sslSocketFactory: SSLSocketFactory?
            try {
                // Null key managers mean no client certificate is presented.
                sslContext.init(
                    null,
                    arrayOf<TrustManager>(trustManager),
                    SecureRandom()
                )
                sslSocketFactory = sslContext.socketFactory
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
            // OkHttp takes the trust manager alongside the socket factory, and it should be the
            // same one the SSL context was initialised with.
            builder.sslSocketFactory(
                sslSocketFactory!!, trustManager
            )
            builder.readTimeout(30L, TimeUnit.SECONDS)
            builder.writeTimeout(30L, TimeUnit.SECONDS)
            builder.connectTimeout(30L, TimeUnit.SECONDS)
            return builder.build()
        }
}
