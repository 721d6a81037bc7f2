package network

import jo.d0_2
import jo.v_2
import jo.y_2
import oo.g_2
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
     * Each map call is synchronized, but iterating still needs a lock on the map itself.
     */
    @JvmField
    val cache = Collections.synchronizedMap<String, ProgressListener>(hashMapOf())

    @JvmField
    val noOpListener = object : ProgressResponseBody.Listener {}

    /**
     * Custom getter: every read builds a new builder, interceptor, SSL context and client. Nothing
     * is cached.
     */
    @JvmStatic
    val client: y_2
        get() {
            val builder = y_2.a_2()
            // 用 ProgressResponseBody 包装响应体
            builder.a(object : v_2 {
                @Throws(IOException::class)
                override fun a(chain: v_2.a_2): d0_2 {
                    // Assumes the chain is always a g_2. Any other type throws ClassCastException.
                    val realChain = chain as g_2
                    val request = realChain.e
                    val baseResponse = realChain.c(request)
                    val builderResponse = d0_2.a_2(baseResponse)
                    builderResponse.g = ProgressResponseBody(
                        request.a.i,
                        noOpListener, baseResponse.g
                    )
                    return builderResponse.a()
                }
            })

            val trustManager = try {
                val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the platform's default trust store.
                factory.init(null as KeyStore?)
                // Throws if no X509TrustManager is present; the catch rethrows it as
                // RuntimeException.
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
                sslContext.init(
                    null,
                    arrayOf<TrustManager>(trustManager),
                    SecureRandom()
                )
                sslSocketFactory = sslContext.socketFactory
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
            // The !! cannot fail here, because any init error has already thrown above.
            builder.d(
                sslSocketFactory!!, trustManager
            )
            // All three builder calls use the same 30-second value.
            builder.b(30L, TimeUnit.SECONDS)
            builder.e(30L, TimeUnit.SECONDS)
            builder.c(30L, TimeUnit.SECONDS)
            return y_2(builder)
        }
}
