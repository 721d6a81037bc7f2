package com.calriria.doctor.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class Bank(val info: Info) {
    /**
     * Only Info is Parcelable, not Bank; every field may be null.
     */
    @Parcelize
    data class Info(
        val account_name:String?, //持卡人姓名
        val bank_account:String?, //银行卡号
        val bank_name: String?, //银行名称
        val bank_code: String?)//银行简称
    :Parcelable {
        // The bank card page reads the card under these names.
        val bankAccount: String get() = bank_account ?: ""
        val bankName: String get() = bank_name ?: ""
    }
}
