/*
 * Holds patient counts plus the patient entries, with camelCase read-only properties exposing the
 * snake_case counters. Wrapper equality and hash combine all three counters and the list, while
 * each Patient is identified only by patient_id. So the mutable isSelected and isEnable flags
 * never affect equality or hashing, and selection can be toggled on entries kept in hash-based
 * collections.
 */
package com.calriria.doctor.data

import java.io.Serializable

class WelveTra {
    var patiend_count = 0
    var today_count = 0

    // the header counts as the patient tab reads them
    val patiendCount: Int get() = patiend_count
    val todayCount: Int get() = today_count
    val returnVisitCount: Int get() = return_visit_count
    var return_visit_count = 0
    /**
     * Unset until assigned; toString, equals and hashCode all read it and throw if it is still
     * uninitialized.
     */
    lateinit var list: List<Patient>

    override fun toString(): String {
        return ("WelveTra(patiend_count=" + patiend_count
                + ", today_count=" + today_count
                + ", return_visit_count=" + return_visit_count
                + ", list=" + list
                + ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WelveTra) return false
        val that = other

        if (patiend_count != that.patiend_count) return false
        if (today_count != that.today_count) return false
        if (return_visit_count != that.return_visit_count) return false
        return list == that.list
    }

    override fun hashCode(): Int {
        // A 31-multiplier fold: for counts 2, 1, 0 and list hash h, the result is
        // ((2*31+1)*31+0)*31+h = 1953*31+h = 60543+h.
        var result = patiend_count
        result = 31 * result + today_count
        result = 31 * result + return_visit_count
        result = 31 * result + list.hashCode()
        return result
    }


    data class Patient(
            val user_id: String,
            val patient_id: String,
            val real_name: String,
            val sex: Int,
            val age: String,
            val create_time: Long,
            val fav_type: Int,
            val is_bind: Int,
            val is_reg: Int,
            val nick_name: String,
            val head_img: String,
            val people_type: Int,
            val is_free_consult: Int,
            val is_return: Int,
            val is_visit: Int,
            var isSelected: Boolean = false,
            var isEnable: Boolean = true,
            val con_count: Int,
            val qy_count: Int
    ) : Serializable {
        override fun equals(other: Any?): Boolean {
            return other is Patient && other.patient_id == this.patient_id
        }

        override fun hashCode(): Int {
            return patient_id.hashCode()
        }

        /**
         * Puts both flags back to their constructor defaults, unselected and enabled.
         */
        fun reset() {
            isSelected = false
            isEnable = true
        }
    }
}
