package com.calriria.doctor.data

/**
 * 文章列表
 *
 */
data class FamousArticleList(var list: List<FamousArticle>)
