/*
 * One Serializable consult type entry with a color, a count and a rate stored as text.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class ConsultTypeListItem(
    val color: String = "",
    val type: String = "",
    val cnt: Int = 0,
    val rate: String = "0.00%"
):Serializable
