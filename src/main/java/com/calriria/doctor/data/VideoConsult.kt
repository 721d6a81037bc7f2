/*
 * Holds a video consult's id, uid, channel name, Agora token and ext URL, mapped from snake_case
 * JSON keys.
 */
package com.calriria.doctor.data

import com.google.gson.annotations.SerializedName

data class VideoConsult(
    @SerializedName("video_id") val videoId: String = "",
    val uid: Int = 0,
    @SerializedName("channel_name") val channelName: String = "",
    @SerializedName("agora_token") val agoraToken: String = "",
    @SerializedName("ext_url") val extUrl: String = ""
)
