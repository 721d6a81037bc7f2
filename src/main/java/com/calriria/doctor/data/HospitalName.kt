/*
 * Wraps a list of entries that each carry one hospital string. Equality, hashing and printing are
 * delegated to that string and to the list, so they fail while the lateinit fields are still
 * unset.
 */
package com.calriria.doctor.data

class HospitalName {
    lateinit var list: List<HospitalNameBean>
        private set

    override fun toString(): String {
        return "HospitalName(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HospitalName) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }


    class HospitalNameBean {
        lateinit var hospital: String
            private set

        /**
         * Computed on each read rather than stored, so it throws exactly when hospital is unset
         * and adds nothing to equality or hashing.
         */
        val name: String get() = hospital

        override fun toString(): String {
            return "HospitalNameBean(hospital=$hospital)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HospitalNameBean) return false

            if (hospital != other.hospital) return false

            return true
        }

        override fun hashCode(): Int {
            return hospital.hashCode()
        }

    }
}
