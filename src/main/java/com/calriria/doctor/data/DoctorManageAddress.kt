/*
 * Three properties, userName, path and miniprogramType, start as two empty strings and 0 and can
 * be assigned only inside the class; toString, equals and hashCode all use all three.
 */
package com.calriria.doctor.data

class DoctorManageAddress {

    var userName: String = ""
        private set
    var path: String = ""
        private set
    var miniprogramType: Int = 0
        private set

    override fun toString(): String {
        return "DoctorManageAddress(userName=$userName, path=$path, miniprogramType=$miniprogramType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoctorManageAddress) return false

        if (userName != other.userName) return false
        if (path != other.path) return false
        if (miniprogramType != other.miniprogramType) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds userName, then path, then miniprogramType, multiplying the running value by 31
        // before each later field.
        var result = userName.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + miniprogramType
        return result
    }


}
