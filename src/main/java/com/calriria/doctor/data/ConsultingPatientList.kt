/*
 * Holds patients being consulted; every field has a default, so an empty Item is valid.
 */
package com.calriria.doctor.data

data class ConsultingPatientList(
    var list: List<Item> = arrayListOf()
) {
    data class Item(
        var id: String = "",
        val real_name: String = "",
        val sex: String = "",
        val age: String = "",
        val age_num: String = "",
        val agree_time: Long = 0,
        val group_id: String = "",
        val consult_id: String = "",
        var isSelected: Boolean = false
    )
}
