/*
 * Holds ointment dosage and packing settings as serializable values, mostly strings plus three
 * integer fields, and compares two settings field by field.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class OintmentSetting(
    val min_dosage_type: String,
    val min_dosage: String,
    val min_drug_dosage: String,
    val min_total_num: String,
    val ointment_weight: String,
    val max_ointment_weight: String,
    val packing_method: Int,
    val packing_capacity: String,
    val packing_bag_method: Int,
    val packing_bag_capacity: String,
    val packing_sugar: Int,
    val packing_sugar_capacity: String,
): Serializable{
    /**
     * Checks all twelve constructor fields in declaration order and returns false at the first
     * mismatch; strings compare by content, so "10" and "10.0" are unequal.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance is equal without comparing any fields.
        if (this === other) {
            return true
        }

        // Null and objects of any other type are unequal.
        if (other !is OintmentSetting) {
            return false
        }

        if (min_dosage_type != other.min_dosage_type) {
            return false
        } else if (min_dosage != other.min_dosage) {
            return false
        } else if (min_drug_dosage != other.min_drug_dosage) {
            return false
        } else if (min_total_num != other.min_total_num) {
            return false
        } else if (ointment_weight != other.ointment_weight) {
            return false
        } else if (max_ointment_weight != other.max_ointment_weight) {
            return false
        } else if (packing_method != other.packing_method) {
            return false
        } else if (packing_capacity != other.packing_capacity) {
            return false
        } else if (packing_bag_method != other.packing_bag_method) {
            return false
        } else if (packing_bag_capacity != other.packing_bag_capacity) {
            return false
        } else if (packing_sugar != other.packing_sugar) {
            return false
        } else if (packing_sugar_capacity != other.packing_sugar_capacity) {
            return false
        }
        // The data-class generated hashCode covers these same twelve properties, so equal settings
        // hash alike.
        return true
    }

}
