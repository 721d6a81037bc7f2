/*
 * Shows a bottom popup listing decocting methods from a list supplied by the caller, with its
 * height capped by screen size. n() sets the title, puts a blank DecoctBean at the head of the
 * list and hands the list to a MultiTypeAdapter. That adapter has a single binder that fills each
 * row. Each row shows decoctingName, hides its split line on the first row, and sends taps to a
 * ProfileClickListener built from the row's bean. findCachedView memoises view lookups by id in
 * viewCache.
 */
package com.calriria.doctor.ui.popup

import app.widget.adapter.LayoutInflatingAdapter
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Decoct
import com.calriria.doctor.ui.widget.adapter.Holder
import app.login.ProfileClickListener
import me.drakeet.multitype.MultiTypeAdapter

class DecoctSelectPopup(mContext: Context, private val mList: MutableList<Decoct.DecoctBean>) : BottomPopupView(mContext) {
    private val viewCache = mutableMapOf<Int, View?>()


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_select
    }

    override fun getMaxHeight(): Int {
        // Height cap is 55% of ScreenUtils.getScreenHeight(), truncated by toInt(); 2000 gives 1100.
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    override fun n() {
        findViewById<TextView>(R.id.tvTitle).text = "选择煎法"
        // This insert changes the caller's own list object, so the caller also sees the blank bean
        // as the new first entry.
        mList.add(0, Decoct.DecoctBean())
        (findCachedView(R.id.mRecycler) as RecyclerView).adapter = MultiTypeAdapter().apply {
            register(Decoct.DecoctBean::class.java, DecoctItemBinder())
            items = mList
        }

    }

    /**
     * Returns the cached view for id, otherwise looks it up. Only non-null results are stored, so
     * a missing id is searched again on every call and returns null, which makes the cast at the
     * call site throw.
     */
    private fun findCachedView(id: Int): View? {
        var cacheView = viewCache[id]
        if (cacheView == null) {
            val view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
                cacheView = view
            } else {
                cacheView = null
            }
        }
        return cacheView
    }


    class DecoctItemBinder : LayoutInflatingAdapter<Decoct.DecoctBean>() {
        override fun onBindViewHolder(holder: Holder, item: Decoct.DecoctBean) {
            with(holder) {
                val view = containerView.findViewById<View>(R.id.splitLine)
                // The blank bean sits at index 0, so the line is hidden on that blank row and
                // shown on every real decoct row.
                view.setVisible(layoutPosition != 0)
                containerView.findViewById<TextView>(R.id.tvContent).apply {
                    text = item.decoctingName
                }

                containerView.setOnClickListener(ProfileClickListener(item, 5))
            }
        }

        override fun getLayoutResId(): Int = R.layout.binder_drug_usage
    }

}
