/*
 * Models one registration with its patient and day data; camel-case getters expose the snake_case
 * fields under the names the screens read.
 */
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
    // the names the screens read
    val dayTime: String get() = day_time
    val lastDayTime: Long get() = last_day_time
    val registerId: Int get() = register_id
    val userName: String get() = user_name

    /**
     * Changes status in place, so this data class's equals and hashCode change after the call.
     */
    fun markCheckedIn() {
        status = 2
    }
}
