package com.calriria.doctor.data

/**
 * art_id is a String here, unlike the Int art_id in ArticleGroup.Article.
 */
data class ArticleId(
    val art_id: String,
    val share_url: String
) {
    // Names the callers use for the fields above.
    val artId: String get() = art_id
    val shareUrl: String get() = share_url
}
