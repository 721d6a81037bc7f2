/*
 * Mutable record of a fast consult with equality over all six fields. Its hashCode folds them in
 * the same order with the usual 31 multiplier, so equal objects hash alike. A field changed after
 * the object is stored as a hash key changes its hash.
 */
package com.calriria.doctor.data

class ConsultFast {
    var fast_id: Int = 0

    var real_name: String? = null

    var sex: Int = 0

    var age: String? = null

    var desc: String? = null

    var over_time: Long = 0

    override fun toString(): String {
        return "ConsultFast(fast_id=$fast_id, real_name=$real_name, sex=$sex, age=$age, desc=$desc, over_time=$over_time)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConsultFast) return false

        if (fast_id != other.fast_id) return false
        if (real_name != other.real_name) return false
        if (sex != other.sex) return false
        if (age != other.age) return false
        if (desc != other.desc) return false
        if (over_time != other.over_time) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: fast_id 1 with nulls and zeros elsewhere gives 1, 31, 961, 29791, 923521, then
        // 28629151, since null and 0L each add 0.
        var result = fast_id
        result = 31 * result + (real_name?.hashCode() ?: 0)
        result = 31 * result + sex
        result = 31 * result + (age?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + over_time.hashCode()
        return result
    }
}
