package com.calriria.doctor.data

class BannerList {
    /**
     * Both lists are vals that start as null, so callers must null-check.
     */
    val banner_list: MutableList<Banner>? =null
    val open_list: MutableList<Dialog>? =null

    data class Banner(
        val android: String,
        val banner_id: String,
        val image: String,
        val ios: String,
        val min_type: Int,
        val is_share: Int
    )

    /**
     * Same fields as Banner but a distinct type; neither can stand in for the other.
     */
    data class Dialog(
        val android: String,
        val banner_id: String,
        val image: String,
        val ios: String,
        val min_type: Int,
        val is_share: Int
    )
}
