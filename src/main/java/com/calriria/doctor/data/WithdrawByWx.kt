/*
 * Holds the content returned for a WeChat withdrawal.
 */
package com.calriria.doctor.data

data class WithdrawByWx(
    val content: String = ""
)
