/*
 * Shows assist drugs grouped by type in a bottom popup and lets the user tick any number of them.
 * An outer RecyclerView has one row per AssistDrugType, and each row holds a flexbox-wrapped inner
 * list of that type's drugs as checkboxes. checkedDrugs is the only selection state. It is seeded
 * from selectList, toggled by each drug's button, and passed to selectListener only when countText
 * is clicked. Clicking titleText calls d() without calling the listener.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.AssistDrug
import com.calriria.doctor.data.AssistDrugType
import com.calriria.doctor.databinding.AdapterAssistDrugListBinding
import com.calriria.doctor.databinding.AdapterAssistDrugTypeListBinding
import com.calriria.doctor.databinding.PopupAssistDrugSelectBinding
import com.calriria.doctor.ui.widget.adapter.CommonLinearLayoutItemDecoration
import app.util.setThrottleClick as clickNoRepeat
import app.util.trimTrailingZeros
import com.lxj.xpopup.core.PopupInfo

class AssistDrugSelectPopup(
    context: Context,
    private val list: List<AssistDrugType>,
    private val selectList: List<AssistDrug>,
    val selectListener: (MutableList<AssistDrug>) -> Unit
) : BottomPopupView(context) {

    companion object Factory {
        fun create(
            context: Context,
            list: List<AssistDrugType>,
            selectList: List<AssistDrug>,
            selectListener: (MutableList<AssistDrug>) -> Unit
        ): AssistDrugSelectPopup {
            // Assigns a new PopupInfo with h set to false to a_5 on the popup before it is
            // returned.
            return AssistDrugSelectPopup(context, list, selectList, selectListener).apply {
                a_5 = PopupInfo().apply {
                    h = false
                }
            }
        }
    }

    /**
     * Holds the current selection. Membership tests and removals use AssistDrug equality, so the
     * items in selectList must compare equal to the items in the type lists to appear checked.
     */
    val checkedDrugs = mutableListOf<AssistDrug>()
    private val typeAdapter = AssistDrugTypeListAdapter()

    override fun getImplLayoutId(): Int {
        return R.layout.popup_assist_drug_select
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 70% of ScreenUtils.getScreenHeight(); for example, 2000 gives 1400.
        return (ScreenUtils.getScreenHeight() * 0.7f).toInt()
    }

    override fun n() {
        // Copies the caller's earlier choices in, so those drugs show as checked on first bind.
        checkedDrugs.addAll(selectList)
        val binding = PopupAssistDrugSelectBinding.bind(popupImplView)
        binding.titleText.clickNoRepeat {
            d()
        }
        binding.countText.clickNoRepeat {
            // Calls d() first, then passes the checkedDrugs list itself to selectListener, not a
            // copy.
            d()
            selectListener(checkedDrugs)
        }
        binding.drugList.addItemDecoration(
            CommonLinearLayoutItemDecoration(
                topEdge = 2131165574,
                bottomEdge = 2131165528
            )
        )
        binding.drugList.adapter = typeAdapter
        typeAdapter.setList(list)
    }

    inner class AssistDrugTypeListAdapter : BaseBindingAdapter<AssistDrugType, AdapterAssistDrugTypeListBinding>() {
        override fun convert(holder: BaseBindingHolder, item: AssistDrugType) {
            holder.getBinding<AdapterAssistDrugTypeListBinding>().textView.text = item.material_type
            // Each time a type row is bound, it gets a new FlexboxLayoutManager and a new inner
            // adapter.
            holder.getBinding<AdapterAssistDrugTypeListBinding>().recyclerView.layoutManager = FlexboxLayoutManager(context)
            val adapter = object : BaseBindingAdapter<AssistDrug, AdapterAssistDrugListBinding>() {
                override fun convert(holder: BaseBindingHolder, item: AssistDrug) {
                    // Builds the checkbox label from the name, the price formatted by
                    // trimTrailingZeros, the 元/ text and the unit.
                    holder.getBinding<AdapterAssistDrugListBinding>().checkBox.text =
                        "${item.material_name} ${item.price.trimTrailingZeros()}元/${item.material_unit}"
                    // The checked state comes from checkedDrugs on every bind, so a rebind always
                    // matches the selection.
                    holder.getBinding<AdapterAssistDrugListBinding>().checkBox.isChecked = checkedDrugs.contains(item)
                    holder.getBinding<AdapterAssistDrugListBinding>().button.clickNoRepeat {
                        // The toggle follows what the checkbox currently shows. A checked drug is
                        // removed and an unchecked drug is added. notifyDataSetChanged here
                        // refreshes only this inner adapter, which redraws the box from
                        // checkedDrugs.
                        if (holder.getBinding<AdapterAssistDrugListBinding>().checkBox.isChecked) {
                            checkedDrugs.remove(item)
                        } else {
                            checkedDrugs.add(item)
                        }
                        notifyDataSetChanged()
                    }
                }
            }
            adapter.setList(item.list)
            holder.getBinding<AdapterAssistDrugTypeListBinding>().recyclerView.adapter = adapter
        }
    }
}
