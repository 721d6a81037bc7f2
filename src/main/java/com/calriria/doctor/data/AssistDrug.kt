package com.calriria.doctor.data

import java.io.Serializable

/**
 * These equals and hashCode replace the data-class versions, so a copy() with only item_use_level
 * changed still compares equal.
 */
data class AssistDrug(
    val material_id: String,
    val material_name: String,
    val price: String,
    val material_unit: String,
    val material_desc: String,
    var item_use_level: String
) : Serializable {
    // Two drugs are the same drug when their material ids match.
    override fun equals(other: Any?): Boolean {
        return other is AssistDrug && other.material_id == this.material_id
    }

    // The mutable item_use_level is left out of the hash.
    override fun hashCode(): Int {
        return material_id.hashCode()
    }
}
