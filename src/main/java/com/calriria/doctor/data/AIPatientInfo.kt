package com.calriria.doctor.data

/**
 * AI接诊相关实体
 */

data class AIPatientInfo(
    val age: String,
    val sex: String,
    val chiefComplaint: String
)
