/*
 * Holds a consult's group id and consult id with value equality over both; a null id matches only
 * another null and hashes as 0.
 */
package com.calriria.doctor.data

class Consult {
    /**
     * Private with no assignment in the class, yet it still takes part in equals, hashCode and
     * toString.
     */
    private var group_id: String? = null

    var consult_id: String? = null

    override fun toString(): String {
        return "Consult(group_id=$group_id, consult_id=$consult_id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Consult) return false

        if (group_id != other.group_id) return false
        if (consult_id != other.consult_id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = group_id?.hashCode() ?: 0
        result = 31 * result + (consult_id?.hashCode() ?: 0)
        return result
    }
}
