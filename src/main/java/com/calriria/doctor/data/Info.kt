/*
 * Holds an integer status with nullable mian_url and video_url, each paired with a _str field.
 */
package com.calriria.doctor.data

data class Info(
    val mian_url: String?,
    val mian_url_str: String?,
    val status: Int,
    val video_url: String?,
    val video_url_str: String?
)
