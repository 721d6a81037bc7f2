/*
 * Wraps one Info record of patient and consultation details, parsed from JSON whose keys match the
 * snake_case property names.
 */
package com.calriria.doctor.data

data class UserComplainFastInfo(
    private val info: Info
) {
    /**
     * Every property has a default, so Kotlin generates a no-argument constructor and Gson keeps
     * these defaults for keys missing from the JSON.
     */
    data class Info(
        val age: String = "",
        val allergen_name: String = "",
        val department_name: String = "",
        val desc: String = "",
        val face_img: String = "",
        val history_img: String = "",
        val history_name: String = "",
        val real_name: String = "",
        val sex: Int = 0,
        val tongue_img: String = "",
        val surplus_agree_time: Long = 0,
        val refuse_desc: String? = null,
        val status: Int = 0,
        val patient_id: String = "",
        val people_type: Int = 0,
        val consultation_type: Int = 0,
        val department_id: String = "",
        val medical_record_count: Int = 0,
        val medical_record_url: String = "",
        val inquiry_url: String? = null,
        val pmh_sys_list: List<String> = emptyList(),
        val pmh_diy_list: List<String> = emptyList(),
        val ah_sys_list: List<String> = emptyList(),
        val ah_diy_list: List<String> = emptyList()
    )
}
