/*
 * Wraps a list of tag entries; the wrapper's equality and hash come from that list, and list
 * equality in turn uses each entry's label_id-only comparison.
 */
package com.calriria.doctor.data

import java.io.Serializable

class PatientTag {
    /**
     * Must be assigned before toString, equals or hashCode run, since reading an unset lateinit
     * property throws.
     */
    lateinit var list: List<PatientTagBean>

    override fun toString(): String {
        return ("PatientTag(list=" + list
                + ')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PatientTag) return false
        val that = other

        return list == that.list
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }


    data class PatientTagBean(
            val label_id: String,
            val label_name: String,
            val patient_count: Int,
            val patient: String,
            var isSelected: Boolean = false
    ) : Serializable {
        override fun equals(other: Any?): Boolean {
            return other is PatientTagBean && other.label_id == this.label_id
        }

        override fun hashCode(): Int {
            return label_id.hashCode()
        }
    }
}
