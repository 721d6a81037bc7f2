package com.calriria.doctor.data

/**
 * 挂号
 */
data class Register (

        val age: String = "",
        val day_time: String = "",
        val last_day_time: Long = 0,
        /**
         * 挂号Id
         */
        val register_id: Int = 0,
        val sex: Int = 0,
        var status: Int =0,
        val user_name: String = "",
    ){
    /**
     * Changes status to 2 in place, so the same Register object is updated and no copy is made.
     */
    fun markCheckedIn() {
        status = 2
    }
}
