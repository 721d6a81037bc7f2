package com.calriria.doctor.data

/**
 * Only info lacks a default, so User has no no-argument constructor.
 */
data class User(
    private val id: Int = 1,
    val token: String = "",
    val info: Doctor,
    val failes: Int = 0,
    val ass_info: Assistants? = null,
    val doctor_list: List<BindDoctor> = listOf()
)
