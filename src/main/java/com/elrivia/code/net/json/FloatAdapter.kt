/*
 * Lenient Gson adapter for float values. On reading, a missing element, an empty string or the
 * text "null" becomes 0.0f, and unparsable text is logged and becomes 0.0f instead of failing the
 * whole parse; on writing, the number is emitted unchanged.
 */
package com.elrivia.code.net.json

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

import log.Logger2

class FloatAdapter : JsonSerializer<Float>, JsonDeserializer<Float> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Float? {
        if (json == null) return 0.0f
        return when {
            // The text "1e2" passes this check and parses to 100.0f.
            json.asString == "" || json.asString == null || json.asString == "null" -> 0.0f
            else -> {
                try {
                    json.asFloat
                } catch (e: Exception) {
                    Logger2.d("Float类型字段解析错误, ${e.message}", e)
                    0.0f
                }
            }
        }
    }

    override fun serialize(src: Float?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        return JsonPrimitive(src)
    }
}
