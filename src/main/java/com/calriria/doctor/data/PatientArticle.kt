package com.calriria.doctor.data

/**
 * Article is nested, so code outside this class refers to it as PatientArticle.Article.
 */
data class PatientArticle(
    var new_num: Int,
    var list: List<Article>
) {
    data class Article(
        var art_id: String,
        var summary: String,
        var content: String,
        var title: String,
        var create_time: Long,
        var update_time: Long,
        var art_url: String,
        var art_from: Int,
        var is_show: Int,
        var share_url: String,
        var read_num_str: String
    )
}
