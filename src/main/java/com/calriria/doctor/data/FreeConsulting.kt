package com.calriria.doctor.data

/**
 * 免费问诊中
 */
data class FreeConsulting(var is_free: Int, var number: Int, var use_number: Int, var start_time: Long, var end_time: Long)
