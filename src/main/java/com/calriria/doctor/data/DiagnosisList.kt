/*
 * Wraps a list of Diagnosis values, each a disease id and name.
 */
package com.calriria.doctor.data

data class DiagnosisList(val list: List<Diagnosis>)
