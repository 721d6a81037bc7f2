package com.calriria.doctor.data

//邀请医生返回数据实体
data class BravaRio(
    val share_count : Int,
    val share_url : String,
    val reward_desc_url : String,
    val reward_money : Int,
    val coupon_money : Int,
    val share_content : ShareContent,
    val reward_info : String,
    val reward_info_img : String,
    val reward_desc : String

) {
    /**
     * Groups the title, text and image used when sharing.
     */
    data class ShareContent(
        val title : String,
        val content : String,
        val image : String
    )
}
