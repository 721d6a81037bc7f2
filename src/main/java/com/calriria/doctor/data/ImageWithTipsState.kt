package com.calriria.doctor.data

/**
 * 包装pic的状态
 */
data class ImageWithTipsState(var pic: Int, var tips: String)
