/*
 * Holds two patient lists, list and no_list, and noList forwards to no_list. When a Patient is
 * built without some arguments, each missing value takes its default: zero, an empty string, or
 * EMPTY for type.
 */
package com.calriria.doctor.data

data class IxsaVelDetail(
    val list : List<Patient>,
    val no_list : List<Patient>
) {
    val noList: List<Patient> get() = no_list

    /**
     * type is the only var, so it can be reassigned after the Patient is built; the other fields
     * are read-only.
     */
    data class Patient(
        var type: Type = Type.EMPTY,
        val count : Int = 0,
        val yes_count : Int = 0,
        val no_count : Int = 0,
        val patient_id : String = "",
        val real_name : String? = "",
        val age : String = "",
        val sex : Int = 0,
        val create_time : Long = 0,
        val reg_time : Long = 0,
        val nick_name : String = "",
        val is_reg : Int = 0
    ) {
        // Names the callers use for the fields above.
        val yesCount: Int get() = yes_count
        val noCount: Int get() = no_count
        val patientId: String get() = patient_id
        /**
         * Stays nullable because real_name is String?, so callers must handle null even though the
         * default is an empty string.
         */
        val realName: String? get() = real_name
        val createTime: Long get() = create_time
        val regTime: Long get() = reg_time
        val nickName: String get() = nick_name
        val isReg: Int get() = is_reg
    }
    enum class Type {
        EMPTY, TITLE_AUTH_YES, TITLE_AUTH_NO, CONTENT_AUTH_YES, CONTENT_AUTH_NO
    }
}
