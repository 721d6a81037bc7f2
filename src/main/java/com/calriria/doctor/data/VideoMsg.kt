/*
 * Holds a list of video consultation messages; each Msg can carry an Ext describing one video
 * visit, and Ext stays null unless provided.
 */
package com.calriria.doctor.data

data class VideoMsg(
    val list: List<Msg>
) {
    data class Msg(
        val msg_id: String = "",
        val create_time: Long = 0L,
        val msg_type: Int,
        val doctor_msg: String = "",
        val ext: Ext? = null
    )

    /**
     * Every Ext field is required, so a message that has an Ext must supply all of them.
     */
    data class Ext(
        val video_id: String,
        val create_time: Long,
        val start_time: Long,
        val end_time: Long,
        val status: Int,
        val real_name: String,
        val sex: Int,
        val age: String,
        val chief_complaint: String,
        val diagnosis: String,
        val pre_id: String
    )
}
