/*
 * Shows a bottom sheet that lists SelectorItem<InquiryBean> rows. n() builds a MultiTypeAdapter
 * with InquiryAdapter, whose select action gets this popup and the adapter. It also sends taps on
 * confirmSendView to PopupClickListener with code 0. selectedIndex and selectedInquiry hold the
 * current pick, and p() resets them. Views are looked up once and then memoized in viewCache.
 * getList returns the list that was passed to the constructor.
 */
package com.calriria.doctor.ui.advisory.chat.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.InquiryBean
import app.inquiry.InquiryAdapter
import me.drakeet.multitype.MultiTypeAdapter
import app.popup.click.InquiryItemSelectAction
import app.popup.click.PopupClickListener
import app.ui.selector.SelectorItem

@StabilityInferred(parameters = 0)
class InquiryPopupView(context: Context, private val inquiries: List<SelectorItem<InquiryBean>>) : BottomPopupView(context) {
    private val viewCache = LinkedHashMap<Int, View>()
    /**
     * The list must be non-empty: reading index 0 throws IndexOutOfBoundsException on an empty
     * list, both here and in p().
     */
    var selectedInquiry = inquiries[0]
    /**
     * The value -1 means no row is picked. p() puts it back to -1 on each opening.
     */
    var selectedIndex = -1
    /**
     * Clears only the selected flags. It does not refresh the adapter or reset selectedIndex.
     */
    fun clearSelection() {
        for (inquiry in inquiries) {
            inquiry.selected = false
        }
    }
    override fun n() {
        val adapter = MultiTypeAdapter(inquiries).apply {
            register(SelectorItem::class.java,InquiryAdapter(InquiryItemSelectAction(this@InquiryPopupView,this)))
        }
        // The layout must contain inquiryRecyclerView, or the non-null assertion throws.
        findCachedView<RecyclerView>(R.id.inquiryRecyclerView)!!.adapter = adapter
        adapter.notifyDataSetChanged()
        findCachedView<TextView>(R.id.confirmSendView)!!.run{
            setOnClickListener(PopupClickListener(this@InquiryPopupView, 0))
        }
    }


    /**
     * Each opening shows the list as the chat refilled it (InquiryListObserver), with no row
     * picked yet.
     */
    override fun p() {
        selectedIndex = -1
        selectedInquiry = inquiries[0]
        findCachedView<RecyclerView>(R.id.inquiryRecyclerView)?.adapter?.notifyDataSetChanged()
    }

    override fun getImplLayoutId() = R.layout.popup_inquiry

    fun getList(): List<SelectorItem<InquiryBean>> = inquiries

    /**
     * Height capped at 55% of ScreenUtils.getScreenHeight(), truncated.
     */
    override fun getMaxHeight() = (ScreenUtils.getScreenHeight() * 0.55F).toInt()

    @Suppress("UNCHECKED_CAST")
    private fun <V : View> findCachedView(id: Int): V?{
        return viewCache[id] as? V
            ?: (findViewById<V>(id)?.also { viewCache[id] = it })
    }
}
