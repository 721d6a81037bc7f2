/*
 * Holds a list of hospital entries, each an immutable serializable record whose constructor
 * defaults cover fields that are not supplied. The wrapper's equals, hashCode and toString all
 * read the lateinit list, so each throws UninitializedPropertyAccessException until list is
 * assigned. Because list equality compares entries one by one through HospitalBean.equals, two
 * wrappers with the same hospital ids in the same order count as equal.
 */
package com.calriria.doctor.data

import java.io.Serializable

class Hospital {

    lateinit var list: List<HospitalBean>
        private set

    override fun toString(): String {
        return "Hospital(list=$list)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Hospital) return false

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }


    /**
     * The data class still generates toString, copy and componentN over every property, while
     * equality and hashing are narrowed to hospital_id below.
     */
    data class HospitalBean(
        val hospital_id: String,
        val hospital_name: String,
        val city_name: String = "",
        val logistics_desc: String = "",
        val is_dm: Int = 0,
        val money_type: Int = 0,
        val drug_machining_price: String = "",
        val drug_machining_total_price: String = "",
        val day_num: Int = 3,
        val box_num: Int = 6,
        val drug_list: List<Drug.DrugBean> = listOf(),
        val is_default: Int = 0,
        val ointment_setting: OintmentSetting? = null,
        val doctor_tip: String = "",
        val repeat_type: Int = 1,
        val is_tea: Int = 0,
        val min_tea_wrap_num: Int = 0,
        val max_tea_wrap_weight: Int = 0,
        val tea_money_type: Int = 1,
        val tea_money: String = "0",
        val tea_one_money: String = "0",
    ) : Serializable {

        // Only hospital_id, matching equals.
        override fun hashCode(): Int {
            return hospital_id.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            // Two beans with the same hospital_id but different names or prices are equal, so a
            // HashSet or distinct() keeps only the first one met.
            return other is HospitalBean && other.hospital_id == hospital_id
        }

    }

}
