/*
 * Carries one prescription's patient, diagnosis and pay data as plain values.
 */
package com.calriria.doctor.data

/**
 * 处方结果
 */
data class PrescriptionResult(
    var chief_complaint: String,
    var diagnosis: String,
    val pre_id: String,
    val group_id: String?,
    val pre_agr_id: String,
    val pre_times: Boolean,
    val user_name: String,
    val sex: Int,
    val age: String,
    val doctor_pay: Int
) {
    // Names the callers use for the fields above.
    val groupId: String? get() = group_id
    val isPreTimes: Boolean get() = pre_times
    val preId: String get() = pre_id

    /**
     * Fills every other field with empty strings or 0, so group_id is empty rather than null.
     */
    constructor(pre_times: Boolean) : this("", "", "", "", "", pre_times, "", 0, "", 0)
}
