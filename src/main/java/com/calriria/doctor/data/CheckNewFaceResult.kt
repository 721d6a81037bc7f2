/*
 * Wraps one authUrl string, which defaults to empty.
 */
package com.calriria.doctor.data

data class CheckNewFaceResult (
    val authUrl: String = ""
)
