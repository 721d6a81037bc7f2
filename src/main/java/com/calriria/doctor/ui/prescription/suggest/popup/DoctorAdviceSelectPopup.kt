/*
 * Bottom sheet that lists doctor's advice entries through a binder adapter, whose row binder
 * receives this popup and its context. The popup is built through create, which attaches a
 * PopupConfig. n then binds the layout, shows the constructor list or an empty layout, and wires a
 * button that routes to the screen for adding a commonly used advice. updateAdvices later swaps in
 * a new list. selectListener is exposed as a public property next to the popup reference that each
 * row receives.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.DoctorAdvice
import com.calriria.doctor.databinding.PopupDoctorAdviceSelectBinding
import app.util.setThrottleClick as bindClick
import popup.PopupConfig
import app.util4.DoctorRouter

class DoctorAdviceSelectPopup(
    context: Context,
    val list: List<DoctorAdvice>,
    val selectListener: (String) -> Unit
) : BottomPopupView(context) {

    companion object {
        /**
         * Factory that constructs the popup and sets popupInfo before it is returned to the
         * caller.
         */
        fun create(
            context: Context,
            list: List<DoctorAdvice>,
            selectListener: (String) -> Unit
        ): DoctorAdviceSelectPopup {
            return DoctorAdviceSelectPopup(context, list, selectListener).apply {
                popupInfo = PopupConfig()
            }
        }
    }

    /**
     * The adapter is built on first access, either in n or in updateAdvices. Its single item
     * binder maps every DoctorAdvice to an AdviceItemBinder.
     */
    private val adapter: BaseBinderAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(DoctorAdvice::class.java, AdviceItemBinder(this@DoctorAdviceSelectPopup, context))
        }
    }

    override fun getImplLayoutId() = R.layout.popup_doctor_advice_select

    override fun getMaxHeight(): Int {
        // Height is capped at 55% of ScreenUtils.getScreenHeight(). For example, 2000 gives 1100.
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    override fun n() {
        val binding = PopupDoctorAdviceSelectBinding.bind(this.popupImplView)

        binding.commonList.apply {
            adapter = this@DoctorAdviceSelectPopup.adapter
        }

        // Layout shown while the list is empty
        adapter.setEmptyView(R.layout.layout_empty_advice)
        // The list given to the constructor is shown first, and updateAdvices replaces it later.
        adapter.setList(list)

        binding.addDrugCommonUseBut.bindClick {
            // 点击添加经常使用的医嘱
            DoctorRouter.route(context, "addNewSpeDeclareCommonUse")
        }
    }

    fun updateAdvices(list: List<DoctorAdvice>) {
        adapter.setList(list)
    }
}
