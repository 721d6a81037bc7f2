package com.calriria.doctor.data

data class Withdraw(
    val info: Info
) {
    /**
     * Money amounts are kept as strings; only cashout_times is numeric.
     */
    data class Info(
        val account_name: String,
        val bank_account: String,
        val bank_name: String,
        val cashout_times: Int,
        val settle_money: String,
        val no_settle_money: String
    )
}
