package com.calriria.doctor.data

data class BravaRioDetail(
    val list : List<Doctor>,
    val auth_list : List<Doctor>
) {
    val authList: List<Doctor> get() = auth_list

    /**
     * Every field has a default, so Doctor() builds an entry; type stays mutable.
     */
    data class Doctor(
        var type: Type = Type.EMPTY,
        val count : Int = 0,
        val doctor_name : String = "",
        val sex : Int = 1,
        val create_time : Long = 0,
        val title : String = "",
        val hospital : String = "",
        val over_type : Int = 0
    ) {
        // Names the callers use for the fields above.
        val doctorName: String get() = doctor_name
        val createTime: Long get() = create_time
        val overType: Int get() = over_type
    }
    /**
     * A separate enum from IxsaVelDetail.Type despite identical constants; not
     * interchangeable.
     */
    enum class Type {
        EMPTY, TITLE_AUTH_YES, TITLE_AUTH_NO, CONTENT_AUTH_YES, CONTENT_AUTH_NO
    }
}
