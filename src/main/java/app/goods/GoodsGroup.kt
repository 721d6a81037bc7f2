/*
 * Wraps a list of Goods as one row item, which GoodsGroupBinder renders as a nested grid.
 */
package app.goods

import com.calriria.doctor.data.GoodsGroupList.Goods

data class GoodsGroup(
    val goodsList: List<Goods>,
)
