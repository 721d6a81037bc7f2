/*
 * Holds two optional lists of image entries, banners and dialogs, whose items have the same
 * fields. The camelCase getters give callers an empty list in place of null.
 */
package com.calriria.doctor.data

class BannerList {
    val banner_list: MutableList<Banner>? =null
    val open_list: MutableList<Dialog>? =null

    // Names the callers use for the fields above.
    val bannerList: MutableList<Banner> get() = banner_list ?: mutableListOf()
    /**
     * When open_list is null, each read returns a new empty list, so items added to it are not
     * kept.
     */
    val openList: MutableList<Dialog> get() = open_list ?: mutableListOf()

    data class Banner(
        val android: String,
        val banner_id: String,
        val image: String,
        val ios: String,
        val min_type: Int,
        val is_share: Int
    ) {
        val bannerId: String get() = banner_id
        val minType: Int get() = min_type
        val isShare: Int get() = is_share
    }

    data class Dialog(
        val android: String,
        val banner_id: String,
        val image: String,
        val ios: String,
        val min_type: Int,
        val is_share: Int
    ) {
        val bannerId: String get() = banner_id
        val minType: Int get() = min_type
        val isShare: Int get() = is_share
    }
}
