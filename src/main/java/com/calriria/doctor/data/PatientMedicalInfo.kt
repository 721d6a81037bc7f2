package com.calriria.doctor.data

/**
 * 就诊单详情
 */
data class PatientMedicalInfo(
        var info: PatientMedical
)
