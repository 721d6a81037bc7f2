/*
 * Wraps one info item with hour, msg and pre_id, none of which has a default.
 */
package com.calriria.doctor.data

data class PatientDoctorDayPreBean(val info: Item) {
    data class Item(
        val hour: Long,
        val msg: String,
        val pre_id: String,
    )
}
