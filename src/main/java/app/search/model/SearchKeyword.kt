package app.search.model

/**
 * sortIndex starts null and is the only field that can change.
 */
class SearchKeyword(
    val type: Int = 1,
    val keywords: String = "",
    var sortIndex: Int? = null
) {
    /** The third field as the template screens name it (the category filter). */
    val filterType: Int? get() = sortIndex
}
