package com.calriria.doctor.data

/**
 * 类型列表
 */
data class DrugTypeList(var list: List<DrugType>)
