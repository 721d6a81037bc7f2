/*
 * Models article groups, each with an id, a title and an optional, nullable article list.
 */
package com.calriria.doctor.data

data class ArticleGroup(val list: List<Group>) {

    data class Group(
        val group_id: Int = 0,
        val title: String = "",
        val list: List<Article>? = null
    )

    data class GroupHead(val group_id: Int = 0, val title: String = "")
    data class GroupItem(val article: Article, val isLast: Boolean)

    /**
     * group_id is the only var here, so an article's group can be reassigned after construction.
     */
    data class Article(val art_id: Int = 0, val content: String = "", val title: String = "", val summary: String = "",var group_id: Int = 0)
}
