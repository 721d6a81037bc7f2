/*
 * Pairs a material type name with the AssistDrug entries listed under it.
 */
package com.calriria.doctor.data

data class AssistDrugType(
    val material_type:String,
    val list:List<AssistDrug>
)
