/*
 * Screen showing a fixed two-column grid of library tiles. initView registers LibraryItemBinder
 * for LibraryItem rows and sets a two-span GridLayoutManager with a spacing decoration. It then
 * fills the adapter with two hardcoded items and attaches the adapter last.
 */
package com.calriria.doctor.ui.home.library

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.elrivia.code.vm.TitleLayout
import com.calriria.doctor.R
import com.calriria.doctor.base.PageActivity
import com.calriria.doctor.ui.common.title.CommonTitleLayout
import com.calriria.doctor.ui.home.library.adapter.LibraryItem
import com.calriria.doctor.ui.home.library.adapter.LibraryItemBinder
import com.calriria.doctor.ui.widget.adapter.CommonGridLayoutItemDecoration
import kotlinx.android.synthetic.main.activity_doctor_library.*
import me.drakeet.multitype.MultiTypeAdapter

class DoctorLibraryActivity : PageActivity() {

    override fun getLayoutId(): Int =
        R.layout.activity_doctor_library

    override fun createTitleLayout(): TitleLayout? =
        CommonTitleLayout(this, "歧黄学库", false)

    override fun initView(savedInstanceState: Bundle?) {
        val adapter: MultiTypeAdapter = MultiTypeAdapter()
        //绑定资源, 设置资源数据集合
        val binder = LibraryItemBinder()
        adapter.register(LibraryItem::class.java, binder)
        mRecycler.layoutManager = GridLayoutManager(this, 2)
        // The decoration's first argument, 2, matches the layout manager's span count, so both
        // must change together.
        mRecycler.addItemDecoration(
            CommonGridLayoutItemDecoration(
                2,
                2131099899, 2131099899,
                2131100024, 2131100024,
                2131099866, 2131099956,
                true
            )
        )
        // Each tile gets a title, a background mipmap and a distinct integer, 1 or 2. The items
        // are set before the adapter is attached, so the first layout already shows both tiles.
        adapter.items = arrayListOf(
            LibraryItem(
                "名家医案",
                R.mipmap.home_require_library_bg,
                1
            ),
            LibraryItem("每日中药", R.mipmap.home_daily_herbal_bg, 2)
        )
        mRecycler.adapter = adapter
    }
}
