/*
 * Wraps a list of area beans whose equality uses area_id alone, so sets and maps treat beans
 * sharing an area_id but differing in hospital as one.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class SchedulingArea(val list: List<SchedulingAreaBean>) {
    data class SchedulingAreaBean(val area_id: String, val hospital: String) : Serializable {
        /**
         * Hashes only area_id so the hash stays consistent with equals.
         */
        override fun hashCode(): Int {
            return this.area_id.hashCode()
        }

        // Beans are considered equal when they refer to the same area id
        override fun equals(other: Any?): Boolean {
            if (other !is SchedulingAreaBean)
                return false
            if (other.area_id == this.area_id)
                return true
            return false
        }

        override fun toString(): String {
            return "SchedulingAreaBean(area_id=$area_id, hospital=$hospital)"
        }

    }


}
