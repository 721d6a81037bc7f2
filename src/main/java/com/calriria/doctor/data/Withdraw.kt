/*
 * Wraps the account and balance details shown when withdrawing, under one Info.
 */
package com.calriria.doctor.data

data class Withdraw(
    val info: Info
) {
    /**
     * The money amounts are kept as strings, not numbers.
     */
    data class Info(
        val account_name: String,
        val bank_account: String,
        val bank_name: String,
        val cashout_times: Int,
        val settle_money: String,
        val no_settle_money: String
    ) {
        // The withdraw screen reads the info under these names.
        val accountName: String get() = account_name
        val bankAccount: String get() = bank_account
        val bankName: String get() = bank_name
        val cashoutTimes: Int get() = cashout_times
        val settleMoney: String get() = settle_money
        val noSettleMoney: String get() = no_settle_money
    }
}
