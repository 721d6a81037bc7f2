/*
 * Wraps a list of DoctorAdvice that starts empty and can be assigned only inside this class;
 * equality and hashing delegate to that list, so element order matters.
 */
package com.calriria.doctor.data

class DoctorAdviceList {
    var list: List<DoctorAdvice> = emptyList()
        private set

    override fun toString(): String {
        return "DoctorAdviceList(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoctorAdviceList) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

}
