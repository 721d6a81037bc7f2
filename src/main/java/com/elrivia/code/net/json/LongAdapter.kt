/*
 * Lenient Gson adapter for long values. On reading, a missing element, an empty string or the text
 * "null" becomes 0L, and a value that cannot be parsed is logged and becomes 0L; on writing, the
 * number is emitted unchanged.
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

class LongAdapter : JsonSerializer<Long>, JsonDeserializer<Long> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Long? {
        if (json == null) return 0L
        return when {
            json.asString == "" || json.asString == null || json.asString == "null" -> 0L
            else -> {
                try {
                    // The quoted text "12" gives 12L, while a quoted 20-digit value overflows
                    // Long.parseLong and is caught below, returning 0L.
                    json.asLong
                } catch (e: Exception) {
                    Logger2.d("Double类型字段解析错误, ${e.message}", e)
                    0L
                }
            }
        }
    }

    override fun serialize(src: Long?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        return JsonPrimitive(src)
    }

}
