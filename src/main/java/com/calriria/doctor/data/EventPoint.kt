package com.calriria.doctor.data

/**
 * 用户行为上报参数
 */
data class EventPoint
(
    val buried_point_code: String,//事件名
    val business: EventBusiness?

)
