/*
 * Wraps a mutable NoticeTcm list that starts empty when none is passed.
 */
package com.calriria.doctor.data

data class NoticeTcmList(
    val list:MutableList<NoticeTcm> = mutableListOf()
)
