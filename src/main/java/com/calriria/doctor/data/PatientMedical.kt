package com.calriria.doctor.data

/**
 * 患者就诊诊疗单
 */
data class PatientMedical(
        var medical_id: String,
        var chief_complaint: String,
        var diagnosis: String,
        var drug_item_str: String,
        var log_time: Long,
        var user_name: String,
        var sex: Int,
        var age: String,
        var history_img: List<HistoryImg>,
        var desc: String,
        var history_name: String,
        var doctor_name: String
)
