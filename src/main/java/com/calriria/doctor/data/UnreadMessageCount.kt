package com.calriria.doctor.data

/**
 * 未读系统消息数
 */
data class UnreadMessageCount(
    val count: Int = 0
)
