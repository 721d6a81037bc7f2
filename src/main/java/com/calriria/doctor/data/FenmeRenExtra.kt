package com.calriria.doctor.data

import java.io.Serializable

/**
 * Serializable data class whose generated equals, hashCode and copy cover all seven properties.
 */
data class FenmeRenExtra(
    var hospital: Hospital.HospitalBean,
    var drug_type: Int,
    var drug_type_name: String,
    var drug_type_pid: Int,
    var hospitalList: List<Hospital.HospitalBean>,
    var total_num:Int,
    var diagnosis:String,
) : Serializable
