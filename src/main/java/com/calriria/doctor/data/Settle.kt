/*
 * Settlement data nested three deep: Settle holds period entries, each with money totals as
 * strings and its own list of SettleItem records.
 */
package com.calriria.doctor.data

data class Settle(
    val list: List<SettleBean>
) {
    data class SettleBean(
        val list: List<SettleItem>,
        val pay_money: String,
        val period: String,
        val sa_money: String,
        val taxation_money: String
    ) {
        /**
         * One settled item; url may be null.
         */
        data class SettleItem(
            val id: String,
            val over_time: String,
            val pay_money: String,
            val sa_item_id: String,
            val type: Int,
            val type_name: String,
            val user_name: String,
            val url: String?
        )
    }
}
