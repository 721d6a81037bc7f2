/*
 * Holds a single integer receive_coupon value that defaults to zero.
 */
package com.calriria.doctor.data

data class ReceiveCoupon(
    val receive_coupon: Int = 0
)
