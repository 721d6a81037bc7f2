/*
 * Builds OkHttp JSON request bodies, each sent as application/json with UTF-8. The Pair overloads
 * fill a JSONObject directly, while the other routes serialize through Gson first.
 */
package com.elrivia.code.extend

import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

fun convertJsonRequestBody(vararg params: Pair<String, Any?>): RequestBody {

    return (
        JSONObject().apply {
            for (param in params) {
                // A repeated key keeps the later value, since put replaces the earlier one.
                put(param.first, param.second)
            }
        }.toString()
    ).toRequestBody("application/json; charset=utf-8".toMediaType())

}


fun convertJsonRequestBodyNoNull(vararg params: Pair<String, Any?>): RequestBody {
    return (
        JSONObject().apply {
            for (param in params) {
                if (param.second != null) {
                    put(param.first, param.second)
                }
            }
        }
            .toString()
    ).toRequestBody("application/json; charset=utf-8".toMediaType())

}

/**
 * Only the first argument survives. Gson writes all the arguments as an array, and element 0 is
 * taken. With no arguments, or a first argument that is not a JSON object, this throws
 * JSONException. Calls whose arguments are all Pairs resolve to the Pair overload instead.
 */
fun convertJsonRequestBody(vararg params: Any?): RequestBody {
    val toJson = GsonUtils.toJson(params)
    return (
        JSONArray(toJson)
            .getJSONObject(0)
            .toString()
    ).toRequestBody("application/json; charset=utf-8".toMediaType())
}

/**
 * The Gson form of this object (null fields dropped) as a JSON body.
 */
fun Any.convertJsonRequestBody(): RequestBody {
    return GsonUtils.toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())
}

/**
 * Pairs become object keys, as with [convertJsonRequestBody].
 */
@JvmName("convertPairArrayRequestBody")
fun Array<out Pair<String, Any?>>.convertJsonRequestBody(): RequestBody {
    return convertJsonRequestBody(*this)
}
