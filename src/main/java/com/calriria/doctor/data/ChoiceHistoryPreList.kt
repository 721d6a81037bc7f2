/*
 * One page of Item rows with its paging counters, all zero or empty by default.
 */
package com.calriria.doctor.data

data class ChoiceHistoryPreList(
    val currentPage: Int = 0,
    val list: List<Item> = emptyList(),
    val pageNumber: Int = 0,
    val total: Int = 0,
    val totalPage: Int = 0
) {
    /**
     * One row holding age, sex, user_name, diagnosis, drug text and pre_id; create_time and sex
     * are numeric.
     */
    data class Item(
        val age: String = "",
        val create_time: Long = 0,
        val diagnosis: String = "",
        val drug_item_str: String = "",
        val drug_type_name: String = "",
        val pre_id: String = "",
        val sex: Int = 0,
        val user_name: String = ""
    )
}
