/*
 * Shows a bottom popup listing recommended goods. onCreate binds the layout, loads the given list
 * into BottomListAdapter, and wraps each item callback so it calls the caller's listener and then
 * dismisses the popup. The underlined primary text calls explainListener without closing, and the
 * secondary text just closes. Height is capped by getMaxHeight.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import com.blankj.utilcode.util.ScreenUtils
import com.calriria.doctor.R
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.RecommendGoodsList
import com.calriria.doctor.data.RecommendGoodsList.RecommendGoods
import com.calriria.doctor.databinding.BinderRecommendGoodsBinding
import com.calriria.doctor.databinding.PopupRecommendGoodsListBinding
import app.util2.CallKitHelper
import app.ui.span.RecommendTagSpan
import app.util.setThrottleClick as click

class RecommendGoodsPopup(
    context: Context,
    private val list: List<RecommendGoodsList.RecommendGoods>,
    private val recommendListener: (RecommendGoods) -> Unit,
    private val viewDetailsListener: (RecommendGoods) -> Unit,
    private val explainListener: (() -> Unit),
) :
    BottomPopupView(context) {

    companion object {}

    override fun onCreate() {
        val bindings = PopupRecommendGoodsListBinding.bind(popupImplView)
        bindings.secondaryTextView.click { dismiss() }
        val adapter =
            BottomListAdapter(recommendListener = { go: RecommendGoodsList.RecommendGoods ->
                recommendListener.invoke(go)
                dismiss()
            }, viewDetailsListener = { details: RecommendGoods ->
                viewDetailsListener.invoke(details)
                dismiss()
            })
        // With no item animator, the RecyclerView runs no item change animations on this list.
        bindings.recyclerView.itemAnimator = null
        bindings.recyclerView.adapter = adapter
        adapter.setList(list)

        // Assigning flags replaces every existing paint flag with underline alone. Anti-aliasing
        // is therefore turned back on afterwards; swapping these two lines would leave the text
        // without it.
        bindings.primaryTextView.paint.apply {
            flags = Paint.UNDERLINE_TEXT_FLAG
            isAntiAlias = true
        }
        bindings.primaryTextView.click { explainListener.invoke() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_recommend_goods_list
    }

    override fun getMaxHeight(): Int {
        // The cap is 0.55 of ScreenUtils.getScreenHeight(), truncated; for example, 2000 gives 1100.
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    /**
     * The adapter only forwards the tapped goods, and the popup supplies the dismissal in its
     * wrappers.
     */
    class BottomListAdapter(
        val recommendListener: (RecommendGoods) -> Unit,
        val viewDetailsListener: (RecommendGoods) -> Unit,
    ) : BaseBindingAdapter<RecommendGoods, BinderRecommendGoodsBinding>() {

        override fun convert(holder: BaseBindingAdapter.BaseBindingHolder, item: RecommendGoods) {
            val goods = item
            val binder = holder.binding as BinderRecommendGoodsBinding
            // the leading "tag" placeholder is drawn by the tag span
            val checkStr = "tag${goods.goods_name}"
            val spannableString = SpannableString(checkStr)
            val span = RecommendTagSpan(context, goods.recommend_num)
            spannableString.setSpan(
                span,
                checkStr.indexOf("tag"),
                checkStr.indexOf("tag") + 3,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binder.textView.text = spannableString
            CallKitHelper.loadImageWithDefaults(binder.ivGoods, goods.picture)
            // Equal bounds show one price, for example "￥12". Otherwise both bounds are shown, for
            // example "￥12~30".
            binder.textView1.text = if (goods.min_price == goods.max_price) {
                StringBuilder("￥").append(goods.min_price)
            } else {
                StringBuilder("￥").append(goods.min_price).append("~").append(goods.max_price)
            }.toString()
            // The listeners are set again on each bind, so a reused holder reports the goods it
            // currently shows.
            binder.textView2.click { recommendListener.invoke(goods) }
            binder.textView3.click { viewDetailsListener.invoke(goods) }
        }

    }
}
