/*
 * Holds a top-level poster category with a name, two poster strings and its child
 * PosterSecondCategory entries. Equality and hash cover all four fields, including the nested
 * list, which compares each child in order.
 */
package com.calriria.doctor.data

/**
 * 电子海报
 */
class PosterFirstCategory {
    lateinit var category_name: String
    lateinit var category_poster: String
    lateinit var category_poster_str: String
    lateinit var list: List<PosterSecondCategory>
    /**
     * Combines the three strings and the list with the 31-multiplier scheme; the list's hash in
     * turn folds each child's hashCode, so any unset child field throws here.
     */
    override fun hashCode(): Int {
        var result: Int = category_name.hashCode()
        result = 31 * result + category_poster.hashCode()
        result = 31 * result + category_poster_str.hashCode()
        result = 31 * result + list.hashCode()
        return result
    }

    override fun toString(): String {
        return "PosterFirstCategory(category_name=$category_name, category_poster=$category_poster, category_poster_str=$category_poster_str, list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PosterFirstCategory) return false

        if (category_name != other.category_name) return false
        if (category_poster != other.category_poster) return false
        if (category_poster_str != other.category_poster_str) return false
        if (list != other.list) return false

        return true
    }
}
