/*
 * Wraps a single PhoneConsult as info; equality and hash are delegated to it, so they throw until
 * info and its own fields are set.
 */
package com.calriria.doctor.data

class PhoneConsultInfo {
    lateinit var info: PhoneConsult
    override fun toString(): String {
        return "PhoneConsultInfo(info=$info)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneConsultInfo) return false

        if (info != other.info) return false

        return true
    }

    override fun hashCode(): Int {
        return info.hashCode()
    }
}
