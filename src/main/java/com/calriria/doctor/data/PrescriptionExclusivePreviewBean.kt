/*
 * Holds a prescription preview: a list of items plus an overall total_price string. Each item
 * carries price strings, days, counts and a nested list of titled prices. All prices arrive as
 * strings, so any arithmetic needs parsing first.
 */
package com.calriria.doctor.data

data class PrescriptionExclusivePreviewBean(
    val list: List<Item>,
    val total_price: String
) {
    data class Item(
        val consult_drug_price: String,
        val consulting_gold: String,
        val days: Int,
        val drug_machining_price: String,
        val drug_price: String,
        val drug_type_name: String,
        val drug_type_pid: Int,
        val excipients_price: String,
        val packing_method: Int,
        val pre_agr_desc: String,
        val pre_agr_id: String,
        val pre_name: String,
        val pre_poster_src: String,
        val price_list: List<Price>,
        val total_num: Int,
        val use_type: Int
    ) {
    // Names the callers use for the fields above.
    val preAgrDesc: String get() = pre_agr_desc
    val preAgrId: String get() = pre_agr_id
    val preName: String get() = pre_name
    val prePosterSrc: String get() = pre_poster_src
    val priceList: List<Price> get() = price_list

        /**
         * A title paired with a price string; an item's price_list can carry any number of these.
         */
        data class Price(
            val price: String,
            val title: String
        )
    }
}
