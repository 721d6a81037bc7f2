package com.calriria.doctor.data

/**
 * Reply of getDoctorMsgNoReadCount: the doctor's unread system messages.
 */
data class UnreadMessageCount(
        val count: Int = 0
)
