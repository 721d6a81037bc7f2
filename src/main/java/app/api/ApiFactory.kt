package app.api

import app.interceptor.EncryptInterceptor
import app.interceptor.HeaderInterceptor
import app.startup.DoctorApi
import com.elrivia.code.net.json.GsonClient
import com.google.gson.Gson
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

abstract class ApiFactory {
    fun createService() : Any {
        val service = DoctorApi::class.java
        // The system property BASE_URL_PROPERTY points the app at another server (the tests and
        // the launcher set it to the replacement server on this machine).
        val baseUrl = System.getProperty(BASE_URL_PROPERTY, "http://api.example/")
        //保存baseurl
        val baseUrl2 = baseUrl.toHttpUrl()
        val pathSegments = baseUrl2.pathSegments
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl2")
        }
        //建立okhttpclient
        val okhttpBuilder = OkHttpClient.Builder()
        val logInterceptor = HttpLoggingInterceptor(HttpLogger())
        logInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        okhttpBuilder.addInterceptor(logInterceptor)

        // HeaderInterceptor is registered before EncryptInterceptor, after the logging
        // interceptor.
        okhttpBuilder.interceptors().add(HeaderInterceptor)

        okhttpBuilder.interceptors().add(EncryptInterceptor)
        okhttpBuilder.connectTimeout(10000, TimeUnit.MILLISECONDS)
            .writeTimeout(10000,TimeUnit.MILLISECONDS)
            .readTimeout(10000,TimeUnit.MILLISECONDS)
        val okHttpClient = okhttpBuilder.build()
        //设置convertor
        val gson: Gson = GsonClient.create()
        Objects.requireNonNull(gson, "gson == null")
        // The built-in converters, the platform's call adapters and its callback executor are
        // added by Retrofit.Builder itself.
        //创建retrofit
        val retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl2)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        //接口检查
        require(service.isInterface) { "API declarations must be interfaces." }
        // Walks the service and all of its superinterfaces breadth-first and rejects any generic
        // one. The message names the service when the generic type is a superinterface.
        val queue = ArrayDeque<Class<*>>(1)
        queue.add(service)
        while (!queue.isEmpty()) {
            val candidate = queue.removeFirst()
            if (candidate.typeParameters.isNotEmpty()) {
                val message =
                    "Type parameters are unsupported on " +
                            candidate.name +
                            if (candidate != service) " which is an interface of ${service.name}" else ""
                throw IllegalArgumentException(message)
            }
            Collections.addAll(queue, *candidate.interfaces)
        }
        //获取代理 (the methods are parsed on first call: validateEagerly is off)
       return  retrofit.create(service)
    }

    companion object {
        /** System property holding the server's base URL (ending in '/'); default http://api.example/ */
        const val BASE_URL_PROPERTY = "doctor.api.baseUrl"
    }
}
