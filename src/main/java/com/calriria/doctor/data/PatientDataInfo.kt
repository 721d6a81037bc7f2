/*
 * Holds the patient total plus a sex breakdown and an age list that defaults to empty.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class PatientDataInfo(
    val patient_count: Int = 0, // 患者总数
    val patient_sex: PatientSex,
    val patient_age: MutableList<PatientAgeItem> = mutableListOf()
) : Serializable
