/*
 * Wraps a single non-null InquiryBean under the info field.
 */
package com.calriria.doctor.data

data class InquiryInfo(
    val info: InquiryBean
)
