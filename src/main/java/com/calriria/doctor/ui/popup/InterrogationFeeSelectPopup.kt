/*
 * Shows a bottom sheet of selectable fee entries, each a Selected<String>, with an optional header
 * line. n() registers SelectedItemBinder in a MultiTypeAdapter with a handler that calls d() and
 * then the optional itemClickListener, and sets that adapter on the mRecycler view. View lookups
 * go through findCachedView, which keeps found views in viewCache.
 */
package com.calriria.doctor.ui.popup

import app.widget.adapter.LayoutInflatingAdapter
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Selected
import com.calriria.doctor.ui.widget.adapter.Holder
import app.popup.listeners.InterrogationFeeItemClickListener
import me.drakeet.multitype.MultiTypeAdapter
import app.ui.selector.ItemClickListener

class InterrogationFeeSelectPopup constructor(mContext: Context,
                                              val headContent: String,
                                              private val list: List<Selected<String>>,
                                              private val itemClickListener: ItemClickListener<Selected<String>>?) :
    BottomPopupView(mContext) {

    override fun n() {
        val adapter = MultiTypeAdapter()
        // If itemClickListener is null, a tap only runs d(); otherwise the view, position and bean
        // are passed on after it.
        adapter.register(Selected::class.java, SelectedItemBinder<Selected<String>> { view: View, position: Int, data: Selected<String> ->
            d()
            itemClickListener?.onItemClick(view, position, data)
        })
        adapter.setItems(list)
        (findCachedView(R.id.mRecycler) as RecyclerView).adapter = adapter
        // An empty headContent leaves tvHeadContent as the layout declares it; any other text
        // makes the view visible and shows that text.
        if(headContent.isNotEmpty()){
            (findCachedView(R.id.tvHeadContent) as TextView).setVisible(true)
            (findCachedView(R.id.tvHeadContent) as TextView).text = headContent
        }
    }

    override fun getImplLayoutId() = R.layout.popup_interrogation_fee

    class SelectedItemBinder<T>(val clickHandler: (view: View, position: Int, data: Selected<String>) -> Unit) : LayoutInflatingAdapter<Any>() {
        override fun getLayoutResId() = R.layout.item_text

        override fun onBindViewHolder(holder: Holder, item: Any) {
            holder as Holder
            val select = item as Selected<String>
            val itemView = holder.containerView
            itemView.findViewById<TextView>(R.id.tvContent).text = select.data.toString()
            // Only an entry whose data prints as "自定义" is given color_orange here.
            if ( select.data.toString() == "自定义") {
                itemView.findViewById<TextView>(R.id.tvContent).setTextColor(ContextCompat.getColor(itemView.context, R.color.color_orange))
            }
            // Row taps are handed to InterrogationFeeItemClickListener, together with this binder,
            // the holder and the bean.
            itemView.setOnClickListener(InterrogationFeeItemClickListener(this, holder, select))
        }

    }

    // Views found by id are cached so later lookups skip findViewById
    private val viewCache = mutableMapOf<Int, View>()

    /**
     * On a miss this calls findViewById and stores only non-null results, so an id absent from the
     * layout is searched again on each call and keeps returning null.
     */
    fun findCachedView(id: Int): View? {
        var v = viewCache[id]
        if (v == null) {
            v = findViewById(id)
            if (v != null) {
                viewCache[id] = v
            }
        }
        return v
    }
}
