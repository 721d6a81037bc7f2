/*
 * Nests bookable days, each holding morning, afternoon and evening slot lists keyed by minute.
 */
package com.calriria.doctor.data

data class BookingVideoTimeBean(val list: List<Item> = emptyList()) {

    /**
     * One day; isSelected is a var, so selection can be toggled in place.
     */
    data class Item(
        val afternoon: List<SubItem> = emptyList(),
        val day: Long = 0,
        val day_str: String = "",
        val evening: List<SubItem> = emptyList(),
        val morning: List<SubItem> = emptyList(),
        var isSelected: Boolean = false
    ){

        data class SubItem(
            val minute: Long = 0,
            var isSelected: Boolean = false
        )
    }




}
