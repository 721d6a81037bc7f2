package com.calriria.doctor.data

/**
 * 时间选择的一项：realTime 是提交与解析用的文字（如 "2024-01-01" 或 "2024-01-01 09:00"），
 * formatTime 是显示给医生的文字（如 "今天"、"2024-01-01 周一"）
 */
data class TimeFormatBean(
    val realTime: String,
    val formatTime: String
)
