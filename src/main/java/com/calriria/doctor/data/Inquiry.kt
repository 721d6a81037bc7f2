/*
 * Wraps a non-null list of InquiryBean entries under one list field.
 */
package com.calriria.doctor.data

data class Inquiry(
    val list: List<InquiryBean>
)
