/*
 * Per-endpoint network state: an optional base URL and Retrofit instance, two thread-safe string
 * lists, and a map from class to instance.
 */
package com.elrivia.code.net.bean

import java.util.concurrent.CopyOnWriteArrayList

import retrofit2.Retrofit

data class Http(
    var baseUrl: String? = null,
    var retrofit: Retrofit? = null,
    val noTokenSet: CopyOnWriteArrayList<String> = CopyOnWriteArrayList(),
    val noEncryptSet: CopyOnWriteArrayList<String> = CopyOnWriteArrayList(),
    val apiMap: MutableMap<Class<*>, Any?> = mutableMapOf()
) {

}
