package com.calriria.doctor.data

/**
 * 首页待办通知（notice_list 的一条），首页只显示第一条的内容
 */
data class ToDoNotice(
    val content: String
)
