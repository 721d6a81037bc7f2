package com.calriria.doctor.data

/**
 * 短信通知设置列表
 */
data class SmsNoticeList(val list: MutableList<SmsNotice>)
