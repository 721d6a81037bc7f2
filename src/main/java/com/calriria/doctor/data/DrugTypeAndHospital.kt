package com.calriria.doctor.data

/**
 * 医院和药品类型
 */
data class DrugTypeAndHospital(
        val hospital: Hospital,
        val drugType: DrugType?
)
