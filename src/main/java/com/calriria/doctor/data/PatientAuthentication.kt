/*
 * Wraps one patient's identity record in info; every field falls back to an empty string or zero
 * when absent.
 */
package com.calriria.doctor.data

data class PatientAuthentication(
    val info: Info
) {
    data class Info(
        val user_id: String = "",
        val real_name: String = "",
        val sex: Int = 0,
        val age: String = "",
        val birthday: String = "",
        val id_card: String = "",
        val is_authentication: Int = 0
    )
}
