/*
 * Wraps a list of messages, each with a creation time, read flag and text.
 */
package com.calriria.doctor.data

data class SystemMessage(
        val list: MutableList<MessageBean>
) {
    data class MessageBean(
            val create_time: Long,
            val is_read: Int,
            val msg_content: String

    )
}
