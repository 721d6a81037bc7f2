package com.calriria.doctor.data

/**
 * 主页权限
 */
data class HomePower(
    val top_list: List<Power>,
    val middle_list: List<Power>,
    val foot_list: List<Power>,
    val todo_list:List<Power>,
    val notice_list:List<ToDoNotice>
)
