/*
 * Holds a complaint response: a complain_id that may be null and a non-null ext_url.
 */
package com.calriria.doctor.data

data class ComplainRsp(
    val complain_id: String?,
    val ext_url: String
)
