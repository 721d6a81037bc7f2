/*
 * Holds two Power lists, list and no_list. Equality compares both lists element by element, and
 * since Power.equals looks only at route, two lists with the same routes in the same order count
 * as equal.
 */
package com.calriria.doctor.data

class PowerShow {
    lateinit var list: List<Power>
    lateinit var no_list: List<Power>
    override fun toString(): String {
        return "PowerShow(list=$list, no_list=$no_list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PowerShow) return false

        if (list != other.list) return false
        if (no_list != other.no_list) return false

        return true
    }

    override fun hashCode(): Int {
        var result = list.hashCode()
        result = 31 * result + no_list.hashCode()
        return result
    }
}
