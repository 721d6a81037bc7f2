/*
 * Gives a count for each sex and a matching percentage, kept as text that defaults to "0.00%".
 */
package com.calriria.doctor.data

import java.io.Serializable

data class PatientSex(
    val male_count: Int = 0,
    val male: String = "0.00%",
    val female_count: Int = 0,
    val female: String = "0.00%",
    val unknown_count: Int = 0,
    val unknown: String = "0.00%"
) : Serializable
