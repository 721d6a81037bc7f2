/*
 * Wraps a read-only list of NoticeMsg entries in one object.
 */
package com.calriria.doctor.data

data class NoticeMsgList(
    val list:List<NoticeMsg>
)
