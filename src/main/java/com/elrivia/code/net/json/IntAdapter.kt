/*
 * Lenient Gson adapter for int values. On reading, a missing element, an empty string or the text
 * "null" becomes 0, and a value that fails to parse is logged and becomes 0; on writing, the
 * number is emitted as is.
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

class IntAdapter : JsonSerializer<Int>, JsonDeserializer<Int> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int? {
        if (json == null) return 0
        return when {
            json.asString == "" || json.asString == null || json.asString == "null" -> 0
            else -> {
                try {
                    // A quoted value goes through Integer.parseInt, so "42" gives 42, but "3.7"
                    // throws and ends as 0.
                    json.asInt
                } catch (e: Exception) {
                    Logger2.d("Int类型字段解析错误, ${e.message}", e)
                    0
                }
            }
        }
    }

    override fun serialize(src: Int?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        return JsonPrimitive(src)
    }

}
