package com.elrivia.code.extend

import com.blankj.utilcode.util.GsonUtils
import jo.b0_2
import jo.w_2
import org.json.JSONArray
import org.json.JSONObject

/**
 * Pairs become object keys. A repeated key keeps its last value.
 */
fun convertJsonRequestBody(vararg params: Pair<String, Any?>): b0_2 {

    return b0_2.Companion.b(
        JSONObject().apply {
            for (param in params) {
                put(param.first, param.second)
            }
        }.toString(),
        w_2.d.a("application/json; charset=utf-8")
    )

}


fun convertJsonRequestBodyNoNull(vararg params: Pair<String, Any?>): b0_2 {
    return b0_2.Companion.b(
        JSONObject().apply {
            for (param in params) {
                if (param.second != null) {
                    put(param.first, param.second)
                }
            }
        }
            .toString(),
        w_2.d.a("application/json; charset=utf-8")
    )

}

/**
 * Only the first argument is sent, and it must serialise to a JSON object. Extra arguments are
 * dropped, and passing none throws.
 */
fun convertJsonRequestBody(vararg params: Any?): b0_2 {
    val toJson = GsonUtils.toJson(params)
    return b0_2.Companion.b(
        JSONArray(toJson)
            .getJSONObject(0)
            .toString(),
        w_2.d.a("application/json; charset=utf-8")
    )
}
