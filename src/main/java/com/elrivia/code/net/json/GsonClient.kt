/*
 * Builds a Gson instance in which primitive int, long, double and float fields, and every String
 * value, go through the lenient adapters of this package.
 */
package com.elrivia.code.net.json

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object GsonClient {

    fun create(): Gson {
        // Each call makes a fresh builder and Gson; nothing is cached here.
        return GsonBuilder()
            .registerTypeAdapter(Int::class.javaPrimitiveType, IntAdapter())
            .registerTypeAdapter(Long::class.javaPrimitiveType, LongAdapter())
            .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleAdapter())
            .registerTypeAdapter(Float::class.javaPrimitiveType, FloatAdapter())
            .registerTypeAdapter(String::class.java, StringAdapter())
            .create()
    }
}
