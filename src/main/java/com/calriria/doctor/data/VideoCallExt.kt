/*
 * Bundles a consult id, video id and doctor name in private fields with empty defaults.
 */
package com.calriria.doctor.data

data class VideoCallExt(
    private val consult_id: String = "",
    private val video_id: String = "",
    private val doctor_name: String = ""
)
