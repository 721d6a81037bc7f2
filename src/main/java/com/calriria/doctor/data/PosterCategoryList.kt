/*
 * Wraps a list of PosterFirstCategory, with equality and hash taken from the list, which compares
 * its elements in order.
 */
package com.calriria.doctor.data

class PosterCategoryList {
    lateinit var list: List<PosterFirstCategory>
    override fun toString(): String {
        return "PosterCategoryList(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PosterCategoryList) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }
}
