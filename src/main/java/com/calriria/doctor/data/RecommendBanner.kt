/*
 * Describes one banner; every field defaults to empty or zero.
 */
package com.calriria.doctor.data

data class RecommendBanner(
    val image: String = "",
    val type: Int = 0,
    val video: String = "",
    val desc: String = "",
    val banner_url: String = "",
    val url_str: String = ""
)
