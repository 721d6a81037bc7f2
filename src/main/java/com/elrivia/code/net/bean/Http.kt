package com.elrivia.code.net.bean

import java.util.concurrent.CopyOnWriteArrayList

import qp.e0_2

/**
 * The two lists are copy-on-write, so iteration sees a snapshot and never fails during concurrent
 * adds.
 */
data class Http(
    var baseUrl: String? = null,
    var retrofit: e0_2? = null,
    val noTokenSet: CopyOnWriteArrayList<String> = CopyOnWriteArrayList(),
    val noEncryptSet: CopyOnWriteArrayList<String> = CopyOnWriteArrayList(),
    val apiMap: MutableMap<Class<*>, Any?> = mutableMapOf()
) {

}
