/*
 * Wraps one server time value, held as a Long in times.
 */
package com.calriria.doctor.data

data class ServerTime(
    val times: Long
)
