/*
 * Holds one message's id, text content and route, all as strings.
 */
package com.calriria.doctor.data

data class NoticeMsg(
    val msg_id:String,
    val msg_content:String,
    val route:String,
)
