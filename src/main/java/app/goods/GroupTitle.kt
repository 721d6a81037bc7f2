/*
 * Holds a section heading's text and a position; GroupTitleBinder displays only the title.
 */
package app.goods

data class GroupTitle(
    val title: String,
    val position: Int,
)
