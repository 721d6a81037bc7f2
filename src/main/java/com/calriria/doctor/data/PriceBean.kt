/*
 * One price row, Serializable so it can pass through Intent extras.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class PriceBean(
    val title: String,
    val price: String,
    val desc: String,
    val is_total: Int,
    val is_show: Int
) : Serializable
