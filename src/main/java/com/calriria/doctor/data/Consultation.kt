package com.calriria.doctor.data

/**
 * Payload is wrapped in info; con_username is its only field that may be null.
 */
data class Consultation(val info: Info) {
    data class Info(
        val group_id: String,
        val consult_id: String,
        val type: Int,
        val consult_types: Int,
        val con_username: String?,
        val tip_desc: String,
        val pay_money: String
    )
}
