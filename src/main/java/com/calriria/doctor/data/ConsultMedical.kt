package com.calriria.doctor.data

/**
 * Mutable record of eleven fields: ids, complaint and diagnosis text, a drug item string, a
 * description and three Long times. Equality compares all eleven and returns false on the first
 * mismatch. hashCode folds them in the same order, so equal objects hash alike.
 */
class ConsultMedical {
    var item_type: Int = 0

    var pre_id: String? = null

    var chief_complaint: String? = null

    var diagnosis: String? = null

    var drug_item_str: String? = null

    /**
     * The three times default to 0L; Long.hashCode XORs the high and low 32 bits, so 0 adds 0 to
     * the hash.
     */
    var create_time: Long = 0

    var consult_id: String? = null

    var desc: String? = null

    var agree_time: Long = 0

    var medical_id: String? = null

    var log_time: Long = 0

    override fun toString(): String {
        // Prints every field, including the free-text complaint, diagnosis and description.
        return "ConsultMedical(item_type=$item_type, pre_id=$pre_id, chief_complaint=$chief_complaint, diagnosis=$diagnosis, drug_item_str=$drug_item_str, create_time=$create_time, consult_id=$consult_id, desc=$desc, agree_time=$agree_time, medical_id=$medical_id, log_time=$log_time)"
    }

    /**
     * The order of the checks does not change the result, only how soon a mismatch returns.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsultMedical) return false

        if (item_type != other.item_type) return false
        if (pre_id != other.pre_id) return false
        if (chief_complaint != other.chief_complaint) return false
        if (diagnosis != other.diagnosis) return false
        if (drug_item_str != other.drug_item_str) return false
        if (create_time != other.create_time) return false
        if (consult_id != other.consult_id) return false
        if (desc != other.desc) return false
        if (agree_time != other.agree_time) return false
        if (medical_id != other.medical_id) return false
        if (log_time != other.log_time) return false

        return true
    }

    /**
     * Seeded with item_type; each step multiplies by 31 and adds the next field's hash, with null
     * adding 0. Int overflow wraps around without error, which does not affect hashing.
     */
    override fun hashCode(): Int {
        var result = item_type
        result = 31 * result + (pre_id?.hashCode() ?: 0)
        result = 31 * result + (chief_complaint?.hashCode() ?: 0)
        result = 31 * result + (diagnosis?.hashCode() ?: 0)
        result = 31 * result + (drug_item_str?.hashCode() ?: 0)
        result = 31 * result + create_time.hashCode()
        result = 31 * result + (consult_id?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + agree_time.hashCode()
        result = 31 * result + (medical_id?.hashCode() ?: 0)
        result = 31 * result + log_time.hashCode()
        return result
    }
}
