/*
 * Serializable consult summary; every field has a default, so no arguments are needed.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class ConsultDataInfo(
    val consult_pay_count: Int = 0,
    val consult_agree_count: Int = 0,
    val consult_agree_rate: String = "0.00%",
    val consult_type_list: List<ConsultTypeListItem> = arrayListOf()
):Serializable
