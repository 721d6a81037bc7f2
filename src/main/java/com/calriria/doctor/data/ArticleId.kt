package com.calriria.doctor.data

/**
 * art_id is a String here, unlike the Int art_id in ArticleGroup.Article.
 */
data class ArticleId(
    val art_id: String,
    val share_url: String
)
