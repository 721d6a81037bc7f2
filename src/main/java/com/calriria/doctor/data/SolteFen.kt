/*
 * Holds one record's consultation and prescription ids, creation time, business type and URL.
 */
package com.calriria.doctor.data

data class SolteFen(
        var consult_id: String,
        var create_time: Long,
        var business_type: Int,
        var pre_id: String,
        var consult_inquiry_id: String,
        var url: String
)
