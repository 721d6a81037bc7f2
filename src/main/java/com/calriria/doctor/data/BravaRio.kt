/*
 * Holds the invite response. Snake_case constructor properties match the payload keys, and
 * read-only camelCase getters forward to them. reward_money and coupon_money have no getter, so
 * callers read them directly.
 */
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
    // Names the callers use for the fields above.
    val shareCount: Int get() = share_count
    val shareUrl: String get() = share_url
    val rewardDescUrl: String get() = reward_desc_url
    val shareContent: ShareContent get() = share_content
    val rewardInfo: String get() = reward_info
    val rewardInfoImg: String get() = reward_info_img
    val rewardDesc: String get() = reward_desc

    /**
     * Nested data class, referenced as BravaRio.ShareContent; it holds the title, text and image
     * used for sharing.
     */
    data class ShareContent(
        val title : String,
        val content : String,
        val image : String
    )
}
