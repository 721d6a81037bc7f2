package com.calriria.doctor.data

/**
 * 业务参数
 */
data class EventBusiness
(
val banner_id: String = "",
val tcm_id: String = "",
val art_id: String = "",
val art_share_id: String = ""
)
