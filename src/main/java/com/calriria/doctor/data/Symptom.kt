package com.calriria.doctor.data

/**
 * 症状
 */
data class Symptom(val symptom_name: String)
