/*
 * Holds prescription counts plus paid and unpaid rates stored as percentage strings.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class PreDataInfo(
    val pre_create_count: Int = 0, // 开方总数
    val pre_pay_count: Int = 0, // 已付款总数
    val consult_drug_count: Int = 0, // 问诊开方总数
    val pre_uppay_count: Int = 0,// 未付款总数
    val pre_pay_rate: String = "0.00%",// 已付款率
    val pre_unpay_rate: String = "0.00%"
) : Serializable
