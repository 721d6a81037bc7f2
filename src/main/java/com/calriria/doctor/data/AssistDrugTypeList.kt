/*
 * Wraps a list of AssistDrugType groups, each naming a material type.
 */
package com.calriria.doctor.data

data class AssistDrugTypeList(
    val list:List<AssistDrugType>
)
