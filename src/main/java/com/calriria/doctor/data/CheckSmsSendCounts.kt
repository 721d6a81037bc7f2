/*
 * Holds two integers, count and is_look_account, both zero by default.
 */
package com.calriria.doctor.data

data class CheckSmsSendCounts(
    val count: Int = 0,
    val is_look_account: Int = 0
)
