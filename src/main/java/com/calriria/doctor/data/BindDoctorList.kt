/*
 * Wraps a nullable list of BindDoctor entries, and equality and hashing are delegated to that
 * list.
 */
package com.calriria.doctor.data

class BindDoctorList {
    public val list:List<BindDoctor>? = null
    override fun toString(): String {
        return "BindDoctorList(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        (other as? BindDoctorList)?.let {
            if (list != it.list) {
                return false
            }
        }?:run {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return list?.hashCode() ?: 0
    }

}
