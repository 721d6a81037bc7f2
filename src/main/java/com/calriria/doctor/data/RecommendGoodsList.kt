/*
 * Holds a banner string and a list of recommended goods, each carrying both its own id and a goods
 * id.
 */
package com.calriria.doctor.data

data class RecommendGoodsList(
    var banner: String = "",
    var list: MutableList<RecommendGoods> = mutableListOf()
) {
    /**
     * id and goods_id are separate fields: recommendId returns id, while goodsId returns goods_id.
     */
    data class RecommendGoods(
        val id: Int = 0,
        val goods_id: Int = 0,
        val picture: String = "",
        val goods_name: String = "",
        val min_price: String = "",
        val max_price: String = "",
        val recommend_num: Int = 0
    ) {
        // Names the callers use for the fields above.
        val recommendId: Int get() = id
        val goodsId: Int get() = goods_id
        val goodsName: String get() = goods_name
        val minPrice: String get() = min_price
        val maxPrice: String get() = max_price
        val recommendNum: Int get() = recommend_num
    }
}
