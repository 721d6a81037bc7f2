/*
 * Wraps info with unique_key, the integer is_send and ext_url, all non-null.
 */
package com.calriria.doctor.data

data class InquirySheetKey(
    val info: Info
) {
    data class Info(
        val unique_key: String,
        val is_send: Int,
        val ext_url: String
    )
}
