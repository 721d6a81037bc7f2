/*
 * Serializable data class whose parameters all have defaults; isSelected is a var, so toggling it
 * changes equals and hashCode.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class MeshNumList(
    val mesh_num: String = "",
    val is_recommend: Int = 0,
    var isSelected: Boolean = false
) : Serializable
