package com.calriria.doctor.data

/**
 * Plain holder of a message count and a Long time value; neither is range-checked.
 */
data class GiveMsg(
    val msg_num: Int,
    val over_time: Long,
) {
    /**
     * The chat screen reads both under these names.
     */
    val msgNum: Int get() = msg_num
    val overTime: Long get() = over_time
}
