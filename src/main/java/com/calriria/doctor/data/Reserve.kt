/*
 * Describes one reservation as an immutable value that nests a DoctorManageAddress; consult_id and
 * group_id are its only nullable fields.
 */
package com.calriria.doctor.data

data class Reserve(
    val register_id: String,
    val register_time: Long,
    val register_num: String,
    val desc: String,
    val real_name: String,
    val sex: Int,
    val age: String,
    val is_inquiry: Int,
    val remark: String,
    val is_video: Int,
    val is_prescription: Int,
    val consult_id: String?,
    val group_id: String?,
    val ext_url: String,
    val manage_address: Int,
    val doctor_manage_address: DoctorManageAddress
)
