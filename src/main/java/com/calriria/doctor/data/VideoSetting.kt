/*
 * Wraps one VideoSettingInfo under the key info.
 */
package com.calriria.doctor.data

data class VideoSetting(
    val info: VideoSettingInfo
)
