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
) {
    // Names the callers use for the fields above.
    val topList: List<Power> get() = top_list
    /**
     * Each getter returns the same list reference as its constructor property, without copying or
     * filtering it.
     */
    val middleList: List<Power> get() = middle_list
    val footList: List<Power> get() = foot_list
    val todoList: List<Power> get() = todo_list
    val noticeList: List<ToDoNotice> get() = notice_list
}
