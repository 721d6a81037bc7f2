/*
 * Holds one page of chat history: a group status and a list of messages, each with a body, an
 * optional extension and sender and recipient names. The only behaviour is isSentByMe, which reads
 * and may update the shared AppSession to decide whether the current user sent a message.
 */
package com.calriria.doctor.data

import app.config.AppSession

data class HistoryMessage(
    val group_status: Int,
    val list: List<Message>

) {
    data class Message(
        val msg_id: String,
        val timestamp: Long,
        val direction: String,
        val to: String,
        val from: String,
        val type: String,
        val bodies: Body,
        val ext: Ext?
    ){
        /**
         * Returns true only when the sender equals AppSession.deviceId, writing the session value
         * first when it is null or empty. If the session also has no doctor, deviceId is set to
         * null, and the result is false because from is never null.
         */
        fun isSentByMe():Boolean{
            val from = this.from
            // Cache the current doctor's chat user name when it is not known yet
            if (AppSession.deviceId.isNullOrEmpty()) {
                AppSession.deviceId = AppSession.doctor?.con_username
            }
            return from == AppSession.deviceId
        }
    }

    data class Body(
        val type: String,
        val msg: String,
        val file_length: Long,
        val filename: String,
        val secret: String,
        val size: Size,
        val url: String,
        val local_url: String,
        val length: Long
    )

    /**
     * Both dimensions default to 0 when they are not passed to the constructor.
     */
    data class Size(
        val height: Int = 0,
        val width: Int = 0
    )

    data class Ext(
        val type: String,
        val doctor_msg: String,
        val consult_id: String,
        val real_name: String,
        val sex: String,
        val age: String,
        val desc: String,
        val chief_complaint: String,
        val diagnosis: String,
        val pre_id: String,
        val consult_inquiry_id: String,
        val art_from: String?,
        val title: String,
        val art_id: String,
        val link: String,
        val record_url: String,
        val duration: String,
        val inquiry_sheet_name: String
    )
}
