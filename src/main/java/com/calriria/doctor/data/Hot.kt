/*
 * Keeps an article id, summary and title in private lateinit fields. Outside code sees them only
 * through toString, equals and hashCode, which compare all three and throw while any of them is
 * unset.
 */
package com.calriria.doctor.data

class Hot {

    private lateinit var art_id: String
    private lateinit var summary: String
    private lateinit var title: String

    override fun hashCode(): Int {
        var result = art_id.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "Hot(art_id=$art_id, summary=$summary, title=$title)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Hot) return false

        if (art_id != other.art_id) return false
        if (summary != other.summary) return false
        if (title != other.title) return false

        return true
    }

}
