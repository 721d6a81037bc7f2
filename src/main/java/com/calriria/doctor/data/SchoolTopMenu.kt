/*
 * One top-menu entry: a title with integer status and type codes.
 */
package com.calriria.doctor.data

data class SchoolTopMenu(
    val title: String,
    val status: Int,
    val type: Int
)
