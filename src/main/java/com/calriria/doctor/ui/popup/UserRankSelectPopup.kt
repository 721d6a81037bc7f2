package com.calriria.doctor.ui.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.chat.EventBus
import app.widget.adapter.LayoutInflatingAdapter
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Config
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.layout_item_department.view.*
import kotlinx.android.synthetic.main.layout_medical_unit_select_popup.view.*
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 职称选择列表
 */
class UserRankSelectPopup(mContext: Context, private val userRankList: List<Config.TitleBean>) : BottomPopupView(mContext) {
    override fun n() {
        // The list is shown in the given order without copying or filtering. An empty list shows
        // an empty sheet.
        val adapter = MultiTypeAdapter()
        adapter.register(Config.TitleBean::class.java, TitleBeanBinder())
        adapter.items = userRankList

        // This reuses the medical unit select layout and the department row layout. Both need the
        // ids mRecycler and tvContent.
        mRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mRecycler.adapter = adapter
    }

    override fun getImplLayoutId(): Int = R.layout.layout_medical_unit_select_popup

    /**
     * The cap is 0.52 of ScreenUtils.getScreenHeight(), taller than the 0.45 used by the wheel popups.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.52f).toInt()

    class TitleBeanBinder : LayoutInflatingAdapter<Config.TitleBean>() {
        override fun getLayoutResId(): Int = R.layout.layout_item_department


        override fun onBindViewHolder(holder: Holder, item: Config.TitleBean) {
            holder.run {
                val rank = item
                itemView.run {
                    // Each row shows the title and passes the whole TitleBean to itemClick.
                    tvContent.text = rank.title
                    setOnClickListener { itemClick(rank) }
                }
            }

        }

        // The auth form (AuthFirstFragment) observes this key, fills in the title and closes the popup.
        private fun itemClick(rank: Config.TitleBean) {
            EventBus.get("USER_RANK_SELECT").post(rank)
        }
    }


}
