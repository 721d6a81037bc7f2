/*
 * Holds a list of ointment prescription items; each item is serializable, and its equality and
 * hash depend only on oil_id, so two items with the same oil_id but different price, stock or
 * requirement count as one entry in sets, maps and list lookups.
 */
package com.calriria.doctor.data

import java.io.Serializable

data class Ointment(val list: List<OintmentBean>){

    /**
     * 膏方处方信息
     */
    data class OintmentBean (
        val oil_id: String,
        val hospital_id: String,
        val hospital_name: String,
        val oil_code: String,
        val oil_name: String,
        val oil_spec: String,
        val oil_unit: String,
        var price: String,
        val oil_desc: String,
        val oil_disease: String,
        val oil_recipe: String,
        val oil_method: String,
        val oil_storage: String,
        var stock: Int,
        val oil_url: String,
        val oil_thumb: String?,
        var requirement: String?,
        var item_use_level: Int = 1,
    ): Serializable{
        /**
         * All fields other than oil_id are ignored here, including the mutable ones, which keeps
         * equals consistent with hashCode.
         */
        override fun equals(other: Any?): Boolean {
            return other is OintmentBean && other.oil_id == oil_id
        }

        // oil_thumb and requirement do not take part in the hash
        override fun hashCode(): Int {
            return oil_id.hashCode()
        }
    }

}
