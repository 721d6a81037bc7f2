package com.calriria.doctor.data

/**
 * article_id is the only var here; art_id is a separate field.
 */
data class LibraryBean(
    val art_id: Int,
    val title: String,//标题
    val content: String,//内容
    val summary: String,//摘要
    val author: String,
    val is_new: Int,//新标识
    var article_id: Int,//文章id
    val update_time: Long,//文章更新时间
    val share_url: String//分享链接
) {
    // Names the callers use for the fields above.
    val artId: Int get() = art_id
    val isNew: Int get() = is_new
    var articleId: Int
        get() = article_id
        set(value) { article_id = value }
    val updateTime: Long get() = update_time
    val shareUrl: String get() = share_url
}
