/*
 * build needs url set, since the !! throws otherwise. It posts jsonBody, or an empty body when
 * that is null, typed as UTF-8 JSON unless mediaType is set.
 */
package httprequest

import http.HttpRequest
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds a POST of jsonBody to url; the added params go into the query.
 */
class JsonRequestBuilder {
    var url: String? = null
    var tag: Any? = null
    var jsonBody: String? = null
    var mediaType: MediaType? = null
    private val added = LinkedHashMap<String, String>()

    fun addParam(key: String, value: String?): JsonRequestBuilder {
        // A null value becomes an empty query value. Re-adding a key replaces its value but keeps
        // its first position.
        added[key] = value ?: ""
        return this
    }

    fun build(): HttpRequest {
        val httpUrl = url!!.toHttpUrl().newBuilder()
        added.forEach { (k, v) -> httpUrl.addQueryParameter(k, v) }
        val builder = Request.Builder().url(httpUrl.build())
        tag?.let { builder.tag(Any::class.java, it) }
        builder.post((jsonBody ?: "").toRequestBody(mediaType ?: "application/json; charset=utf-8".toMediaType()))
        return HttpRequest(builder.build())
    }
}
