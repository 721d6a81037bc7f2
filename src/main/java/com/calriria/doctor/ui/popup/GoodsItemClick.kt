/*
 * Forwards a click on a TextView to the adapter's recommendListener, passing the captured goods
 * and ignoring the view.
 */
package com.calriria.doctor.ui.popup

import android.widget.TextView

import com.calriria.doctor.data.RecommendGoodsList

class GoodsItemClick(
    private val adapter: RecommendGoodsPopup.BottomListAdapter,
    private val goods: RecommendGoodsList.RecommendGoods
) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        adapter.recommendListener.invoke(goods)
    }
}
