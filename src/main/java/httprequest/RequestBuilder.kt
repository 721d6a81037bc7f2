package httprequest

import http.HttpRequest
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Builds a GET (no params) or a form POST (params plus the added ones) for url.
 */
class RequestBuilder {
    var url: String? = null
    var tag: Any? = null
    var params: Map<String, String>? = null
    private val added = LinkedHashMap<String, String>()

    fun addParam(key: String, value: String?): RequestBuilder {
        added[key] = value ?: ""
        return this
    }

    fun build(): HttpRequest {
        val builder = Request.Builder().url(url!!.toHttpUrl())
        tag?.let { builder.tag(Any::class.java, it) }
        val form = LinkedHashMap<String, String>()
        params?.let { form.putAll(it) }
        if (form.isEmpty()) {
            // a plain GET carries the added params in the query
            val httpUrl = url!!.toHttpUrl().newBuilder()
            added.forEach { (k, v) -> httpUrl.addQueryParameter(k, v) }
            builder.url(httpUrl.build())
        } else {
            form.putAll(added)
            val body = FormBody.Builder()
            form.forEach { (k, v) -> body.add(k, v) }
            builder.post(body.build())
        }
        return HttpRequest(builder.build())
    }
}
