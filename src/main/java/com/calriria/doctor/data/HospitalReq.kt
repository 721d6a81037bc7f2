/*
 * Carries request parameters for a hospital lookup, with defaults for every field. Only drug_type
 * is public and mutable; every other field is private and can be set only through the constructor.
 * Equality and hashing cover all seven fields, and the nullable ones count as 0 in the hash.
 */
package com.calriria.doctor.data

class HospitalReq(
    private var pre_type: Int = 1,
    private var inquiry_id: String? = null,
    var drug_type: Int = 0,
    private var is_oil: Int = 0,
    private var drug_list: List<Drug.DrugBean>? = null,
    private var is_pm: Int = 0,
    private var drug_hospital_id: String = "",
) {


    override fun toString(): String {
        return "HospitalReq(pre_type=$pre_type, inquiry_id=$inquiry_id, drug_type=$drug_type, is_oil=$is_oil, drug_list=$drug_list, is_pm=$is_pm, drug_hospital_id=$drug_hospital_id)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HospitalReq) return false

        if (pre_type != other.pre_type) return false
        if (inquiry_id != other.inquiry_id) return false
        if (drug_type != other.drug_type) return false
        if (is_oil != other.is_oil) return false
        if (drug_list != other.drug_list) return false
        if (is_pm != other.is_pm) return false
        if (drug_hospital_id != other.drug_hospital_id) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is built as result = 31 * result + next in declaration order. With pre_type 1,
        // inquiry_id null and drug_type 0 it goes 1, then 31, then 961.
        var result = pre_type
        result = 31 * result + (inquiry_id?.hashCode() ?: 0)
        result = 31 * result + drug_type
        result = 31 * result + is_oil
        result = 31 * result + (drug_list?.hashCode() ?: 0)
        result = 31 * result + is_pm
        result = 31 * result + drug_hospital_id.hashCode()
        return result
    }


}
