/*
 * Carries a user record read from JSON: token, Doctor info, failes count, an optional Assistants
 * entry and a BindDoctor list.
 */
package com.calriria.doctor.data

import com.google.gson.annotations.SerializedName

data class User(
    private val id: Int = 1,
    val token: String = "",
    val info: Doctor,
    val failes: Int = 0,
    @SerializedName("ass_info") val assInfo: Assistants? = null,
    @SerializedName("doctor_list") val doctorList: List<BindDoctor> = listOf()
)
