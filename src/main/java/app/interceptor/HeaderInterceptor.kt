/*
 * Adds client headers to every Retrofit call: app version, platform, app id, device id, the
 * current time in milliseconds, brand, model and OS release. Unless the called method carries
 * NoToken, it also adds a token header. The token is RSA-encrypted with a server public key read
 * from the disk cache. If either the token or that key is missing, the header is still sent but
 * empty. Requests without a Retrofit Invocation tag skip all of this.
 */
package app.interceptor

import android.os.Build
import android.util.Base64
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.elrivia.code.annotation.NoToken
import com.calriria.doctor.app.App
import app.config.AppSession
import app.util4.DeviceIdUtils
import app.util4.RsaUtil
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import retrofit2.Invocation

object HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        chain as RealInterceptorChain
        val request = chain.request()
        val invocation = request.tag(Invocation::class.java) ?: return chain.proceed(request)
        val method = invocation.method() ?: return chain.proceed(request)
        var noToken: NoToken? = null
        for (a in method.annotations) {
            if (a is NoToken) {
                noToken = a
                break
            }
        }
        val builder = request.newBuilder()
        // header() replaces any existing value with the same name, so these override headers set
        // by the service method.
        builder.header("version", AppUtils.getAppVersionName())
        builder.header("platform", "android")
        builder.header("appid", "4")
        builder.header("deviceid", DeviceIdUtils.getDeviceId(App.instance))
        builder.header("timestamp", System.currentTimeMillis().toString())
        builder.header("devicename", Build.BRAND)
        builder.header("devicemodel", Build.MODEL)
        builder.header("systemversion", "Android ${Build.VERSION.RELEASE}")
        if (noToken == null) {
            val publicKey2 = CacheDiskStaticUtils.getString("EXTRA_SERVER_PUBLIC_KEY")
            var token = AppSession.token
            if (token.isNullOrEmpty() || publicKey2.isNullOrEmpty()) {
                token = ""
            } else {
                // The cached key is decoded from Base64 to text and passed through
                // stripPemHeaders. The remainder is then decoded from Base64 again into the key
                // bytes given to encryptToBase64.
                val str = RsaUtil.stripPemHeaders(String(Base64.decode(publicKey2, Base64.NO_WRAP)))
                token = String(RsaUtil.encryptToBase64(token.toByteArray(), Base64.decode(str, Base64.NO_WRAP)))
            }
            // For methods marked NoToken this header is left out entirely rather than sent empty.
            builder.header("token", token)
        }
        builder.method(request.method, request.body)
        return chain.proceed(builder.build())
    }
}
