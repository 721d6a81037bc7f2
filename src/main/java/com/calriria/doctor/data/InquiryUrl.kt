/*
 * Holds one non-null url; two instances are equal when their urls match.
 */
package com.calriria.doctor.data

data class InquiryUrl(
    val url: String
)
