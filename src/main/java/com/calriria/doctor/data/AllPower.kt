/*
 * Wraps a single list of Power and delegates equality and hashing to that list.
 */
package com.calriria.doctor.data

class AllPower {
    /**
     * Set only inside the class. toString, equals and hashCode throw if they are called before it
     * is assigned.
     */
    lateinit var list: List<Power>
        private set

    override fun toString(): String {
        return "AllPower(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AllPower) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }


}
