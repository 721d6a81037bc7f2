package com.calriria.doctor.data

/**
 * Wraps one Int with equality on that value; hashCode returns it directly, so info 5 hashes to 5.
 */
class ConsultFastNum {
    var info: Int = 0

    override fun toString(): String {
        return "ConsultFastNum(info=$info)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsultFastNum) return false

        if (info != other.info) return false

        return true
    }

    override fun hashCode(): Int {
        return info
    }
}
