/*
 * Shows a bottom popup of saved drug usages where the user can add, edit or pick one, with each
 * action calling back to the caller. n() binds the popup's view by reflection, wires the add
 * button, attaches a UsageAdapter filled from list, and listens on an EventBus channel so an
 * edited usage replaces its row in place. UsageAdapter highlights the row whose name equals
 * selectedName and hides the edit button when useId equals DEFAULT_FLAG. It also forwards
 * throttled edit and row taps to editListener and selectListener.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.View
import app.chat.EventBus
import app.util.setThrottleClick as onThrottleFirstClick
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.PrescriptionUse.UseBean
import com.calriria.doctor.databinding.BinderDrugUsageBinding
import com.calriria.doctor.databinding.PopupDrugUsageBinding

/**
 * 功能：常用用法配置弹窗
 */
class DrugUsagePopup(
    mContext: Context,
    private val list: List<UseBean>,
    selectedName: String,
    val addListener: () -> Unit,
    private val editListener: (UseBean) -> Unit,
    private val selectListener: (UseBean) -> Unit
) : BottomPopupView(mContext) {

    private companion object {

        /**
         * The useId value for which convert hides the edit button. Such a row is still shown and
         * can still be selected.
         */
        const val DEFAULT_FLAG = 0

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_drug_usage
    }

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.55f).toInt()
    }

    /** 首次展示 */
    override fun n() {
        // Calls the generated static bind(View) with a null receiver on popupImplView, which must
        // hold the popup_drug_usage child views that bind looks up.
        val binding = PopupDrugUsageBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, popupImplView) as PopupDrugUsageBinding
        binding.ibtnAdd.setOnClickListener {
            addListener()
        }

        // No item animator, so rows changed through setData redraw without a change animation.
        binding.mRecycler.itemAnimator = null
        binding.mRecycler.adapter = usageAdapter

        usageAdapter.setList(list)

        // Observed with this popup as owner. The payload must be a UseBean; any other type throws
        // ClassCastException. A renamed usage is found by its id (its name is the new one).
        EventBus.get("DRUG_USAGE_POPUP_UPDATE_ITEM").observe(this) {
            val useBean = it as UseBean
            val position = usageAdapter.data.indexOfFirst { row -> row.useId == useBean.useId }
            if (position >= 0) usageAdapter.setData(position, useBean)
        }
    }

    /**
     * Built once from the constructor arguments, so later refreshes through setList or setData
     * keep the same selectedName and callbacks.
     */
    private val usageAdapter = UsageAdapter(selectedName, editListener, selectListener)

    class UsageAdapter(
        var selectedName: String,
        val editListener: (UseBean) -> Unit,
        val selectListener: (UseBean) -> Unit
    ) : BaseBindingAdapter<UseBean, BinderDrugUsageBinding>() {

        override fun convert(holder: BaseViewHolder, item: UseBean) {
            val binding = (holder as BaseBindingAdapter.BaseBindingHolder).getBinding<BinderDrugUsageBinding>()
            val useBean = item as UseBean
            binding.tvName.text = useBean.useName
            // INVISIBLE rather than GONE keeps the button's space, so a row lays out the same
            // whether or not the button is shown.
            binding.ibtnEdit.visibility = if (useBean.useId == DEFAULT_FLAG) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
            // Matching is by name, not id. An empty selectedName highlights nothing, and two
            // usages sharing the selected name are both highlighted. The else branch resets the
            // background so a recycled row does not keep an earlier highlight.
            if (selectedName.isNotEmpty() && selectedName == useBean.useName) {
                binding.clItem.setBackgroundResource(R.color.source_select_color)
            } else {
                binding.clItem.setBackgroundResource(com.elrivia.code.R.color.white)
            }

            // 点击编辑
            binding.ibtnEdit.onThrottleFirstClick {
                editListener(useBean)
            }

            // 选择该用法
            binding.clItem.onThrottleFirstClick {
                selectListener(useBean)
            }
        }
    }

}
