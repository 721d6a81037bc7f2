/*
 * Holds a list of activity banner items, empty by default.
 */
package com.calriria.doctor.data

data class DoctorActivityCenterBean(
    var list: List<Item> = arrayListOf()
) {
    /**
     * Every field has a default, and the start and end times are Long values defaulting to zero.
     */
    data class Item(
        val android: String = "",
        val banner_id: String = "",
        val desc: String = "",
        val end_time: Long = 0,
        val image_str: String = "",
        val ios: String = "",
        val is_share: Int = 0,
        val min_type: Int = 0,
        val start_time: Long = 0,
        val title: String = ""
    )
}
