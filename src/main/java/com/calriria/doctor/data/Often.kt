/*
 * Pairs a list of Diagnosis entries with a list of Symptom entries.
 */
package com.calriria.doctor.data

data class Often(
    val disease_list :List<Diagnosis>,
    val symptom_list : List<Symptom>,
)
