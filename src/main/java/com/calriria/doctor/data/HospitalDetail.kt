/*
 * Wraps a single HospitalInfo that carries a content text and a drug type description. Both
 * classes compare, hash and print through lateinit fields, so any of these calls throws until
 * every field involved has been assigned.
 */
package com.calriria.doctor.data

class HospitalDetail {

    lateinit var info: HospitalInfo
        private set

    override fun toString(): String {
        return "HospitalDetail(info=$info)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HospitalDetail) return false

        if (info != other.info) return false

        return true
    }

    override fun hashCode(): Int {
        return info.hashCode()
    }


    class HospitalInfo {
        lateinit var content: String
            private set
        /**
         * This field is private and has no accessor, so outside code observes it only through
         * toString, equals and hashCode.
         */
        private lateinit var drug_type_desc: String

        override fun toString(): String {
            return "HospitalInfo(content=$content, drug_type_desc=$drug_type_desc)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HospitalInfo) return false

            if (content != other.content) return false
            if (drug_type_desc != other.drug_type_desc) return false

            return true
        }

        override fun hashCode(): Int {
            // The content hash is multiplied by 31 before the description hash is added, so
            // swapping the two strings between instances usually changes the result.
            var result = content.hashCode()
            result = 31 * result + drug_type_desc.hashCode()
            return result
        }

    }
}
