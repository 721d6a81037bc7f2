package com.calriria.doctor.data

/**账户，缴纳税费和银行详情*/
data class AccountData(
    /**账户*/
    val accountInfo: Account.Info?,
    private val bankInfo: Bank.Info? = null,
    /**结算状态明细*/
    val settle: Settle
)
