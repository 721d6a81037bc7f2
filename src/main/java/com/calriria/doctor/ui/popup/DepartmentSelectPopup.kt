/*
 * Shows a bottom popup listing departments from a read-only list, with its height capped at 52% of
 * the screen. n() gives the RecyclerView a vertical LinearLayoutManager and a MultiTypeAdapter
 * that has one binder over departmentList. Each row shows department_name and sends taps to an
 * ActionClickListener2 built from the row's bean. findCachedView memoises lookups, so both
 * accesses to mRecycler in n() resolve to the same view instance.
 */
package com.calriria.doctor.ui.popup

import app.widget.adapter.LayoutInflatingAdapter
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Department
import com.calriria.doctor.ui.widget.adapter.Holder
import app.login.ActionClickListener2
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 功能：科室选择弹窗
 */
class DepartmentSelectPopup(
        mContext: Context,
        private val departmentList: List<Department.DepartmentBean>
) : BottomPopupView(mContext) {
    private val viewCache = mutableMapOf<Int, View?>()

    override fun getImplLayoutId(): Int = R.layout.dialog_department_select

    /**
     * Height cap is 52% of ScreenUtils.getScreenHeight(), truncated; 2000 gives 1040.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.52f).toInt()

    override fun n() {
        val adapter = MultiTypeAdapter().apply {
            register(Department.DepartmentBean::class.java, DepartmentItemBinder())
            items = departmentList
        }
        (findCachedView(R.id.mRecycler) as RecyclerView).layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (findCachedView(R.id.mRecycler) as RecyclerView).adapter = adapter
    }

    class DepartmentItemBinder : LayoutInflatingAdapter<Department.DepartmentBean>() {
        /**
         * Views are looked up on holder.itemView at every bind, and the click listener is replaced
         * each time, so a recycled row always carries the bean it currently shows.
         */
        override fun onBindViewHolder(holder: Holder, item: Department.DepartmentBean) = with(holder.itemView) {
            findViewById<TextView>(R.id.tvContent).text = item.department_name
            setOnClickListener(ActionClickListener2(item, 5))
        }

        override fun getLayoutResId(): Int = R.layout.api_category_item
    }

    /**
     * Stores only non-null views, so an id absent from dialog_department_select is searched again
     * on each call and returns null, and the RecyclerView casts in n() would then throw.
     */
    fun findCachedView(id: Int): View? {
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
}
