/*
 * Gson string adapter that never yields null on reading: a JSON null or the literal text "null"
 * becomes "". Numbers are returned as their text, while writing keeps null as JSON null.
 */
package com.elrivia.code.net.json

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

import java.io.IOException

class StringAdapter : TypeAdapter<String>() {
    @Throws(IOException::class)
    override fun read(jr: JsonReader?): String {
        if (jr == null) {
            return ""
        }
        return when (jr.peek()) {
            JsonToken.NULL -> {
                // The null token must be consumed so that the reader moves past it before "" is
                // returned.
                jr.nextNull()
                ""
            }
            else -> {
                val nextString = jr.nextString()
                if (nextString == "null") "" else nextString
            }
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter?, value: String?) {
        if (value == null) {
            // A null written here comes back as "" when read by this adapter.
            out?.nullValue()
            return
        }
        out?.value(value)
    }
}
