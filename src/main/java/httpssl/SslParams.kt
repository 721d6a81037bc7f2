package httpssl

import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * The socket factory and trust manager handed to the client builder together.
 */
class SslParams {
    lateinit var sSLSocketFactory: SSLSocketFactory
    lateinit var trustManager: X509TrustManager
}
