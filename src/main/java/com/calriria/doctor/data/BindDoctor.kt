/*
 * Immutable record of one doctor binding. As a data class, its equals and hashCode compare all
 * four fields.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class BindDoctor(
    val ass_name: String,
    /**
     * 医生id
     */
    val doctor_id: String,
    /**
     * 医生名称
     */
    val doctor_name: String,
    /**
     * 是否当前绑定
     * 1:是
     * 0:不是
     */
    val is_current: Int
) : Serializable
