package com.calriria.doctor.data

/**
 * Every field has a default, so an instance can be built with no arguments.
 */
data class VideoConsult(
    val video_id: String = "",
    val uid: Int = 0,
    val channel_name: String = "",
    val agora_token: String = "",
    val ext_url: String = ""
)
