/*
 * Pairs an integer inquiry_sheet value with a non-null list of InquiryBean entries.
 */
package com.calriria.doctor.data

data class InquirySetting(
    val inquiry_sheet: Int,
    val list: List<InquiryBean>
)
