/*
 * Groups the ReserveTime entries that belong to one register_day string.
 */
package com.calriria.doctor.data

data class MyReserve(
        val register_day: String,//时间
        val list: List<ReserveTime>
)
