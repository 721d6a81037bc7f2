/*
 * Holds a second-level poster category with a name and two poster strings. Equals and hashCode
 * both use all three, in the same order, so equal entries hash alike.
 */
package com.calriria.doctor.data

class PosterSecondCategory {
    lateinit var category_name: String
    lateinit var category_poster: String
    lateinit var category_poster_str: String
    /**
     * Reading any of the lateinit strings before it is set throws, and that includes reading it
     * from hashCode, equals or toString.
     */
    override fun hashCode(): Int {
        var result: Int = category_name.hashCode()
        result = 31 * result + category_poster.hashCode()
        result = 31 * result + category_poster_str.hashCode()
        return result
    }

    override fun toString(): String {
        return "PosterSecondCategory(category_name=$category_name, category_poster=$category_poster, category_poster_str=$category_poster_str)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PosterSecondCategory) return false

        if (category_name != other.category_name) return false
        if (category_poster != other.category_poster) return false
        if (category_poster_str != other.category_poster_str) return false

        return true
    }
}
