package com.calriria.doctor.data

/**
 * 添加字段说明
 * phone--手机
 * password--密码
 */
data class LoginData(
        val phone: String,
        val password: String
)
