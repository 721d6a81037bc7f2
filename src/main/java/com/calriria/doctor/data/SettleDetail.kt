/*
 * Wraps one Info record of settlement detail: names, age, sex, money amounts as strings and times
 * as Long values.
 */
package com.calriria.doctor.data

data class SettleDetail(
    val info: Info
) {
    /**
     * sex and type are integer codes, and type_name holds a label.
     */
    data class Info(
        val age: String,
        val agree_time: Long,
        val create_time: Long,
        val drug_price: String,
        val discount_price: String,
        val order_sn: String,
        val over_time: Long,
        val pay_money: String,
        val period: Long,
        val real_name: String,
        val sa_time: Long,
        val sex: Int,
        val type: Int,
        val type_name: String,
        val user_name: String
    )
}
