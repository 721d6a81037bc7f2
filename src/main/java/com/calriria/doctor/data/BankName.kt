/*
 * Lists banks, each pairing a bank code with its name.
 */
package com.calriria.doctor.data

data class BankName(val list: MutableList<BankBean>) {
    data class BankBean(
        val bank_code: String,
        val bank_name: String
    )
}
