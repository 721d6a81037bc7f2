/*
 * One assistant record with id, phone, name, integer status and credential fields; Serializable.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class Assistants(
    val ass_id: String,
    val phone: String,
    val ass_name: String,
    val status: Int,
    val con_username: String,
    val con_password: String
) :Serializable
