/*
 * Describes one reservation time slot; times are Long, while counts and ids stay Strings.
 */
package com.calriria.doctor.data

data class ReserveTime(
    val reg_setting_id: String,
    val date_time: Long,
    val day_type: Int,
    val reg_num: String,
    val num: String,
    val is_open: Int,
    val start_time: Long,
    val end_time: Long,
    val open_time: Long,
    val close_time: Long
)
