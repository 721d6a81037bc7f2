/*
 * Wraps one scheme string; data class equality compares that string.
 */
package com.calriria.doctor.data

data class Scheme(
    val scheme: String
)
