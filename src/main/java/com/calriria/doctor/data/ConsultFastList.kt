package com.calriria.doctor.data

/**
 * Wraps a nullable list whose equality compares elements in order with ConsultFast.equals; a null
 * list hashes 0 and equals only another null.
 */
class ConsultFastList {
    var list: List<ConsultFast>? = null

    override fun toString(): String {
        return "ConsultFastList(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsultFastList) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list?.hashCode() ?: 0
    }
}
