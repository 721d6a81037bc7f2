/*
 * Immutable holder of two Int values and a String, compared by value.
 */
package com.calriria.doctor.data

data class AfterConsultData(
    val isOpenConsult:Int,
    val quaveNia:String,
    val isAddMoneySwitch:Int
)
