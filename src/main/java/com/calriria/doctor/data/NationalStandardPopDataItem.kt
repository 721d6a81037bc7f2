/*
 * Serializable record of one drug's price, indication level and national standard level.
 */
package com.calriria.doctor.data

import java.io.Serializable

/**
 * Only the two national-standard level fields are var, so they can be reassigned after
 * construction.
 */
data class NationalStandardPopDataItem(
    val is_national_standard: Int,  //是否国家标准
    val drug_id: Int,
    val generic_name: String,//药物通用名称
    val item_use_level: String,//适应症等级
    val price: String,
    var national_standard_level: String,//国家标准等级
    val national_standard_price: String,
    val item_unit: String,//单位
    var first_national_standard_level: String,//初始国家标准等级
) : Serializable
