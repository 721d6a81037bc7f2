package app.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calriria.doctor.extend.IntJsonDeserializer
import com.calriria.doctor.extend.MapDeserializerDoubleAsIntFix

/**
 * 共享的 Gson 实例:
 * 1. Map<String, Any> 使用 MapDeserializerDoubleAsIntFix 反序列化
 * 2. Int 使用 IntJsonDeserializer 反序列化
 * 3. 关闭 HTML 转义, 输出格式化 JSON
 */
val gson: Gson by lazy {
    // The Gson instance is built once on first use. The map adapter matches only the exact
    // Map<String, Any> type from MapTypeToken. Int::class.java here is the primitive int type.
    GsonBuilder()
        .registerTypeAdapter(MapTypeToken().type, MapDeserializerDoubleAsIntFix())
        .registerTypeAdapter(Int::class.java, IntJsonDeserializer())
        .disableHtmlEscaping()
        .setPrettyPrinting()
        .create()
}
