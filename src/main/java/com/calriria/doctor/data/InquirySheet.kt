/*
 * Wraps an info object whose only field is the integer inquiry_sheet.
 */
package com.calriria.doctor.data

data class InquirySheet(
    val info: InquirySheetBean
) {
    data class InquirySheetBean(
        val inquiry_sheet : Int
    )
}
