package com.calriria.doctor.data

//验证码信息
data class CodeInfo(
	var type: Int //1 找回密码 2 修改密码
)
