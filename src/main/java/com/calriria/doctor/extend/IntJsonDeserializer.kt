package com.calriria.doctor.extend

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads an Int leniently: a number or numeric text ("12", "12.0") gives its whole part; null,
 * empty or other text gives 0.
 */
class IntJsonDeserializer : JsonDeserializer<Int> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int {
        if (json == null || json.isJsonNull || !json.isJsonPrimitive) return 0
        return try {
            json.asInt
        } catch (e: Exception) {
            json.asString.trim().toDoubleOrNull()?.toInt() ?: 0
        }
    }
}
