/*
 * Models complaint details as one Info record nested in ComplainInfo. Info stores every value
 * under a snake_case constructor property and exposes a subset again through camel-case getters
 * that only read those properties back, so both spellings always yield the same value.
 */
package com.calriria.doctor.data

data class ComplainInfo(
    val info: Info
) {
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
    ) {
        /**
         * The wait-confirm page reads the fields under these camel-case names.
         */
        val allergenName: String get() = allergen_name
        /**
         * Each getter is computed on read with no backing field, so equals, hashCode, toString and
         * copy ignore these and use only the constructor properties.
         */
        val departmentName: String get() = department_name
        val faceImg: String get() = face_img
        val historyImg: String get() = history_img
        val historyName: String get() = history_name
        val realName: String get() = real_name
        val tongueImg: String get() = tongue_img
        val surplusAgreeTime: Long get() = surplus_agree_time
        /**
         * Only refuse_desc and inquiry_url are nullable, so their camel-case getters stay nullable
         * too.
         */
        val refuseDesc: String? get() = refuse_desc
        val patientId: String get() = patient_id
        val peopleType: Int get() = people_type
        val consultationType: Int get() = consultation_type
        val departmentId: String get() = department_id
        val medicalRecordCount: Int get() = medical_record_count
        val medicalRecordUrl: String get() = medical_record_url
        val inquiryUrl: String? get() = inquiry_url
    }
}
