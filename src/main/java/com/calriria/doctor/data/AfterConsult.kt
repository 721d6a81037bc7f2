/*
 * Serializable holder of price strings, status, message, a PriceBean list and two counts. isSend
 * is declared in the body, so the generated equals, hashCode, copy and toString ignore it.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class AfterConsult(
    val max_consult_drug_price: String,
    val max_oil_consult_drug_price: String,
    val max_pm_consult_drug_price: String,
    val status: Int,
    val message: String,
    val price_list: List<PriceBean>,
    val patient_price_desc: String,
    val pre_oil_tip: String,
    val total_price: String,
    val service_days: Int,
    val consult_num: Int
) : Serializable {
    var isSend: Boolean = false
}
