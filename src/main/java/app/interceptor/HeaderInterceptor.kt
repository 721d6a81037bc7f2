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
import jo.Interceptor
import jo.Request
import jo.Response
import oo.RealInterceptorChain
import qp.Invocation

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
        val builder = Request.Builder(request)
        builder.c("version", AppUtils.getAppVersionName())
        builder.c("platform", "android")
        builder.c("appid", "4")
        builder.c("deviceid", DeviceIdUtils.getDeviceId(App.instance))
        builder.c("timestamp", System.currentTimeMillis().toString())
        builder.c("devicename", Build.BRAND)
        builder.c("devicemodel", Build.MODEL)
        builder.c("systemversion", "Android ${Build.VERSION.RELEASE}")
        if (noToken == null) {
            val publicKey2 = CacheDiskStaticUtils.getString("EXTRA_SERVER_PUBLIC_KEY")
            var token = AppSession.token
            if (token.isNullOrEmpty() || publicKey2.isNullOrEmpty()) {
                token = ""
            } else {
                val str = RsaUtil.stripPemHeaders(String(Base64.decode(publicKey2, Base64.NO_WRAP)))
                token = String(RsaUtil.encryptToBase64(token.toByteArray(), Base64.decode(str, Base64.NO_WRAP)))
            }
            builder.c("token", token)
        }
        builder.method(request.method, request.body)
        return chain.proceed(builder.build())
    }
}
