package com.calriria.doctor.data

/**
 * 封装病人数量的数据类
 */
data class Patient2Count(
    /**
     * 病人数量
     */
    val count: Int,
)
