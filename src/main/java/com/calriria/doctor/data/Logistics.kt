/*
 * Holds a shipment's carrier name, waybill number and hotline, plus its list of tracking entries.
 */
package com.calriria.doctor.data

/** 物流信息  */
data class Logistics(
        val express_name: String,//物流名称
        val express_no: String,//运单号
        val express_phone: String,//物流热线
        val list: List<LogisticsBean>
) {
    /**
     * A tracking entry whose text and time both default to empty strings.
     */
    data class LogisticsBean(
            val content: String = "",//content
            val time: String = ""//时间
    )
}
