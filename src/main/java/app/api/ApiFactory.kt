package app.api

import com.elrivia.code.net.json.GsonClient
import com.google.gson.Gson
import jo.u_2
import jo.y_2
import qp.d0_2
import qp.e0_2
import qp.f_2
import qp.l_2
import qp.v_2
import qp.z_2
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

abstract class ApiFactory {
    fun createService() : Any {
        val service = DoctorApi::class.java
        val baseUrl ="http://api.example/"
        val platform = z_2.c
        val converterFactories = ArrayList<Any>()
        val callAdapterFactories = ArrayList<Any>()
        //保存baseurl
        val urlBuilder = u_2.a_2()
        urlBuilder.d(null, baseUrl)
        val baseUrl2 = urlBuilder.a()
        val pathSegments = baseUrl2.f_4
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl2")
        }
        //建立okhttpclient
        val okhttpBuilder = y_2.a_2()
        val logInterceptor = vo.a_2(HttpLogger())
        logInterceptor.b_4 = 2
        okhttpBuilder.a(logInterceptor)

        // HeaderInterceptor is registered before EncryptInterceptor, after the logging
        // interceptor.
        okhttpBuilder.c.add(HeaderInterceptor)

        okhttpBuilder.c.add(EncryptInterceptor)
        okhttpBuilder.c(10000, TimeUnit.SECONDS)
            .e(10000,TimeUnit.SECONDS)
            .b(10000,TimeUnit.SECONDS)
        val okHttpClient = y_2(okhttpBuilder)
        //设置convertor
        val gson: Gson = GsonClient.create()
        Objects.requireNonNull(gson, "gson == null")
        converterFactories.add(rp.a_2(gson))
        //设置calladapter
        val executor = platform.a()
        val adapterFactories = ArrayList<Any>(callAdapterFactories)
        val calladapter = l_2(executor)
        adapterFactories.addAll(if (platform.a) listOf(f_2.a, calladapter) else listOf(calladapter))
        // The capacity counts the leading built-in entry, the Gson factory and the optional
        // platform entry, e.g. 3 when platform.a is true.
        val converters = ArrayList<Any>(converterFactories.size + 1 + (if (platform.a) 1 else 0))
        converters.add(qp.a_2())
        converters.addAll(converterFactories)
        converters.addAll(if (platform.a) listOf(v_2.a) else emptyList())
        //创建retrofit
        val retrofit = e0_2(
            okHttpClient,
            baseUrl2,
            Collections.unmodifiableList(converters),
            Collections.unmodifiableList(adapterFactories),
            executor
        )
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
        //解析方法
         if (retrofit.g) {
            for (method in service.declaredMethods) {
                    if (!platform.c(method) &&
                        !Modifier.isStatic(method.modifiers)){
                    retrofit.b(method)
                }
            }
        }
        //获取代理
       return  Proxy.newProxyInstance(service.classLoader, arrayOf<Class<*>>(service), d0_2(retrofit))
    }
}
