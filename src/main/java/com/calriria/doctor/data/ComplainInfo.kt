package com.calriria.doctor.data

/**
 * Holds exactly one Info, and Info cannot be null.
 */
data class ComplainInfo(
    val info: Info
) {
    /**
     * Only refuse_desc and inquiry_url may be null. Every other field, including the four lists,
     * must be given a value.
     */
    data class Info(
        val age: String,
        val allergen_name: String,
        val department_name: String,
        val desc: String,
        val face_img: String,
        val history_img: String,
        val history_name: String,
        val real_name: String,
        val sex: Int,
        val tongue_img: String,
        val surplus_agree_time: Long,
        val refuse_desc: String?,
        val status: Int,
        val patient_id: String,
        val people_type: Int,
        val consultation_type: Int,
        val department_id: String,
        val medical_record_count: Int,
        val medical_record_url: String,
        val inquiry_url: String?,
        val pmh_sys_list: List<String>,
        val pmh_diy_list: List<String>,
        val ah_sys_list: List<String>,
        val ah_diy_list: List<String>
    )
}
