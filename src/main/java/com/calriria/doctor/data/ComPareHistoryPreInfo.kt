/*
 * Wraps a list of drug items, empty by default.
 */
package com.calriria.doctor.data

data class ComPareHistoryPreInfo(
    var list: List<Item> = arrayListOf()
) {
    data class Item(
        val drug_id: Int,
        val generic_name: String,
        val item_use_level: String,
        val is_national_standard: Int,
        var status: Int
    )
}
