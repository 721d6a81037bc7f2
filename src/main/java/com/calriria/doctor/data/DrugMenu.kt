/*
 * Pairs a numeric id with a title, equal only when both match.
 */
package com.calriria.doctor.data

class DrugMenu(
    val id: Int,
    val title: String
) {
    override fun toString(): String {
        return "DrugMenu(id=$id, title=$title)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrugMenu) return false

        if (id != other.id) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // For id 3 the result is 93 plus the title's hash.
        var result = id
        result = 31 * result + title.hashCode()
        return result
    }
}
