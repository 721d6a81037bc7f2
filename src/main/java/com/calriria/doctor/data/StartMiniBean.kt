/*
 * Holds a user name, a path and a type string, which defaults to "2".
 */
package com.calriria.doctor.data

data class StartMiniBean(
    val userName: String = "",
    val path: String = "",
    val type: String = "2"
)
