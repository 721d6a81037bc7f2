/*
 * Holds the details of one recommended goods item: image ids, price and fee ranges kept as
 * strings, a purchase count, a tip and a list of description images. Every field has a default, so
 * an instance can be built with no arguments.
 */
package com.calriria.doctor.data

data class RecommendGoodsDetails(
    val img_id_array: MutableList<String> = mutableListOf(),
    val goods_name: String = "",
    val min_price: String = "",
    val max_price: String = "",
    val recommend_ratio: String = "",
    val min_fee: String = "",
    val max_fee: String = "",
    val buy_num: Int = 0,
    val tip: String = "",
    val description: MutableList<DescriptionImage> = mutableListOf()
) {
    // Names the callers use for the fields above.
    val imgIdArray: MutableList<String> get() = img_id_array
    val goodsName: String get() = goods_name
    val minPrice: String get() = min_price
    val maxPrice: String get() = max_price
    val recommendRatio: String get() = recommend_ratio
    val minFee: String get() = min_fee
    val maxFee: String get() = max_fee
    val buyNum: Int get() = buy_num

    /**
     * One description image with its width and height, both zero by default.
     */
    data class DescriptionImage(
        val url: String = "",
        val width: Int = 0,
        val height: Int = 0
    )
}
