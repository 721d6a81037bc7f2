package com.calriria.doctor.data

/**
 *  将病人数量和占比封装在一起
 */
data class PatientAgeItem2CountAndRate(
    /**
     * 数量
     */
    val count: Int,
    /**
     * 占比
     */
    val rate: String,
)
