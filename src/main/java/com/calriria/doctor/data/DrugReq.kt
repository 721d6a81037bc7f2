/*
 * Bundles a hospital id, a type code and two optional item lists into one value object. Equality
 * and hashing cover all four fields, and either list may be null.
 */
package com.calriria.doctor.data

class DrugReq(
    val hospital_id: String,
    val drug_type: Int,
    val items: List<Drug.DrugBean>?,
    val material_items: List<AssistDrug>?
)  {
    override fun toString(): String {
        return "DrugReq(hospital_id=$hospital_id, drug_type=$drug_type, items=$items, material_items=$material_items)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrugReq) return false

        if (hospital_id != other.hospital_id) return false
        if (drug_type != other.drug_type) return false
        if (items != other.items) return false
        if (material_items != other.material_items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hospital_id.hashCode()
        result = 31 * result + drug_type
        // A null list hashes to 0 while an empty list hashes to 1, so null and empty stay distinct
        // here as in equals.
        result = 31 * result + (items?.hashCode() ?: 0)
        result = 31 * result + (material_items?.hashCode() ?: 0)
        return result
    }
}
