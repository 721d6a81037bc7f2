package com.calriria.doctor.data

/**
 * Pairs a drug list with a nullable hospital, compared by value.
 */
data class FenmeRenSaveBean(
    val drugList: List<Drug.DrugBean>,
    val hospitalBean: Hospital.HospitalBean?
)
