/*
 * Holds one complaint entry; only input_desc may change after construction.
 */
package com.calriria.doctor.data

data class Report(
    val complaint_type_id: String,
    val complaint_title: String,
    val complaint_desc: String,
    var input_desc: String?
)
