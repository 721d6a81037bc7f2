package com.calriria.doctor.data

/**
 * 短信通知设置
 */
data class SmsNotice(val notice_key: String, var status: Int, val title: String, val desc: String) {
    // Name the callers use for the field above.
    val noticeKey: String get() = notice_key
}
