package com.calriria.doctor.data

/**
 * Both fields are var, so they can be replaced after construction.
 */
data class RecommendGoodsList(
    var banner: String = "",
    var list: MutableList<RecommendGoods> = mutableListOf()
) {
    data class RecommendGoods(
        val id: Int = 0,
        val goods_id: Int = 0,
        val picture: String = "",
        val goods_name: String = "",
        val min_price: String = "",
        val max_price: String = "",
        val recommend_num: Int = 0
    )
}
