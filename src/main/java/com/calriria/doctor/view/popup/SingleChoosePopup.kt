/*
 * Shows a bottom popup with a title and a spinner wheel over list, with cancel and confirm
 * buttons. The wheel adapter reads list by index. On confirm, the entry under the wheel's
 * currentItem goes to sureListener. The companion builds instances with a fresh PopupConfig
 * attached.
 */
package com.calriria.doctor.view.popup

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.elrivia.code.R
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.data.SingleChooseBean
import com.calriria.doctor.databinding.PopupSingleChooseBinding
import popup.PopupConfig
import antistatic.spinnerwheel.adapters.AbstractWheelTextAdapter as WheelTextAdapter

/**
 * 单选 popup
 */
class SingleChoosePopup(
    context: Context,
    val title: String,
    val list: List<SingleChooseBean>,
    private val sureListener: (SingleChooseBean) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_single_choose

    override fun n() {
        val binding = PopupSingleChooseBinding.bind(popupImplView)
        binding.thirdTextView.text = title
        // The adapter keeps no copy of the items; its count and texts are read from list each time
        // they are requested.
        binding.wheelView.setViewAdapter(object : WheelTextAdapter(context, R.layout.wheel_text_line_item) {

            init {
                // itemTextResource names the view id inside wheel_text_line_item that receives
                // each item's text.
                itemTextResource = R.id.content
            }

            override fun getItemsCount(): Int = list.size

            override fun getItemText(index: Int): CharSequence? {
                return list[index].content
            }
        })
        binding.tvCancel.setOnClickListener {
            d()
        }
        binding.tvSure.setOnClickListener {
            d()
            // currentItem indexes list directly, so list must be non-empty when the user confirms.
            sureListener(list[binding.wheelView.currentItem])
        }
    }

    /**
     * Height cap is 41% of ScreenUtils.getScreenHeight(), truncated: 2000 gives 820.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight() * 0.41f).toInt()

    companion object {
        fun create(
            context: Context,
            title: String,
            list: List<SingleChooseBean>,
            sureListener: (SingleChooseBean) -> Unit
        ): SingleChoosePopup {
            val config = PopupConfig()
            val popup = SingleChoosePopup(context, title, list, sureListener)
            // Each popup gets its own new PopupConfig through a_5.
            popup.a_5 = config
            return popup
        }

        // newInstance delegates to create, so both entry points return identically set-up popups.
        fun newInstance(
            context: Context,
            title: String,
            list: List<SingleChooseBean>,
            sureListener: (SingleChooseBean) -> Unit
        ): SingleChoosePopup = create(context, title, list, sureListener)
    }

}
