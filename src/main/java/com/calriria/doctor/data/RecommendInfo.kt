package com.calriria.doctor.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @param pro_id 商品ID
 * @param user_name 推荐人用户昵称
 * @param pro_name 推荐商品名称
 */
@Parcelize
data class RecommendInfo(
    val recommend_id: String = "",
    val pro_id: String = "",
    val pro_name: String = "",
    val user_name: String = ""
) : Parcelable
