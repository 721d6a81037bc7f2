/*
 * Shows a bottom popup offering replacement herbs for a drug. n() copies the replace_list of the
 * first DrugBean into a new list, adds one fixed ReplaceItem as the final row, and binds the
 * result through a MultiTypeAdapter with a single binder. Each row shows generic_name, hides its
 * split line on the first row, and passes taps with the row's item to ActivityClickListener2. The
 * caller's list is only read. findCachedView memoises view lookups by id.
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
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.ReplaceItem
import com.calriria.doctor.ui.widget.adapter.Holder
import app.login.ActivityClickListener2
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 功能：推荐替换药品
 */
class DrugReplaceSelectPopup(
        mContext: Context,
        private val mList: List<Drug.DrugBean>
) : BottomPopupView(mContext) {
    private val viewCache = mutableMapOf<Int, View?>()

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bottom_select
    }

    /**
     * Keeps 55% of the screen height, truncated, so a screen 2000 pixels tall gives 1100.
     */
    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    override fun n() {
        findViewById<TextView>(R.id.tvTitle).text = "推荐替换药材"
        val items = mutableListOf<ReplaceItem>()
        // Only the first drug's replacements are shown. mList must hold at least one bean, because
        // an empty list throws IndexOutOfBoundsException here.
        items.addAll(mList[0].replace_list)
        // This fixed item is added after the replacements, so it is always the last row and goes
        // to the same click listener as the real entries.
        items.add(ReplaceItem(0, "取消", "", "", "", 0, "", "", 0, 0, "", "", "", "", "", 0, "1"))
        (findCachedView(R.id.mRecycler) as RecyclerView).adapter = MultiTypeAdapter().apply {
            register(ReplaceItem::class.java, ReplaceItemBinder())
            this.items = items
        }

    }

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


    class ReplaceItemBinder : LayoutInflatingAdapter<ReplaceItem>() {
        override fun onBindViewHolder(holder: Holder, item: ReplaceItem) {
            with(holder) {
                val view = containerView.findViewById<View>(R.id.splitLine)
                // There is no leading blank row here, so the first replacement itself has no split
                // line. The appended last row shows one, except when replace_list is empty and
                // that row is at position 0.
                view.setVisible(layoutPosition != 0)
                containerView.findViewById<TextView>(R.id.tvContent).apply {
                    text = item.generic_name
                }

                containerView.setOnClickListener(ActivityClickListener2(item, 8))
            }
        }

        override fun getLayoutResId(): Int = R.layout.binder_drug_usage
    }

}
