package com.calriria.doctor.data

/**
 * Plain holder of a message count and a Long time value; neither is range-checked.
 */
data class GiveMsg(
    val msg_num: Int,
    val over_time: Long,
)
