/*
 * Turns a JSON tree into plain Kotlin values by recursion: objects become insertion-ordered maps
 * and arrays become lists. A whole number becomes an Int when it fits and a Long otherwise,
 * fractions stay Double, and a JSON null becomes a null value.
 */
package com.calriria.doctor.extend

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import java.lang.reflect.Type

/**
 * Reads a JSON object into a Map<String, Any> the way Gson does, except that whole numbers come
 * out as Int (or Long when they don't fit) instead of Double.
 */
class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String, Any>> {

    /**
     * Anything but a JSON object at the top level fails this cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Map<String, Any> =
        read(json) as Map<String, Any>

    private fun read(json: JsonElement): Any? = when {
        json.isJsonArray -> (json as JsonArray).map { read(it) }
        json.isJsonObject -> LinkedTreeMap<String, Any?>().also { map ->
            for ((key, value) in (json as JsonObject).entrySet()) map[key] = read(value)
        }
        json.isJsonPrimitive -> {
            val primitive = json.asJsonPrimitive
            when {
                primitive.isBoolean -> primitive.asBoolean
                primitive.isString -> primitive.asString
                primitive.isNumber -> {
                    val number = primitive.asNumber.toDouble()
                    when {
                        // For example, 2.5 stays a Double and 42.0 becomes the Int 42. 3000000000
                        // is whole but above Int.MAX_VALUE, so it is read again with asLong.
                        number % 1 != 0.0 -> number
                        number >= Int.MIN_VALUE && number <= Int.MAX_VALUE -> number.toInt()
                        else -> primitive.asLong
                    }
                }
                else -> null
            }
        }
        else -> null
    }
}
