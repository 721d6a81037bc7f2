/*
 * Holds one patient visit record: complaint, diagnosis, drugs, patient and doctor names, and
 * history images. Each camelCase property reads and writes its snake_case field, so setting either
 * name changes the same stored value and what equals and hashCode see.
 */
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
) {
    // the names the screens read
    var chiefComplaint: String
        get() = chief_complaint
        set(value) { chief_complaint = value }
    var doctorName: String
        get() = doctor_name
        set(value) { doctor_name = value }
    var drugItemStr: String
        get() = drug_item_str
        set(value) { drug_item_str = value }
    /**
     * Setting this replaces the history_img reference itself.
     */
    var historyImg: List<HistoryImg>
        get() = history_img
        set(value) { history_img = value }
    var historyName: String
        get() = history_name
        set(value) { history_name = value }
    var logTime: Long
        get() = log_time
        set(value) { log_time = value }
    var userName: String
        get() = user_name
        set(value) { user_name = value }
}
