/*
 * Bottom popup that lists dosage frequencies and reports the one the user picks. In n() it binds
 * its layout by reflection, sizes the container from the screen height and wires the close button.
 * It then fills a MultiTypeAdapter with the caller's SelectableItem list and scrolls to the first
 * selected entry. A tap, routed through the nested binder, clears every selected flag and marks
 * the tapped item. It then refreshes the list, calls d(), and passes the unwrapped item to the
 * caller.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.popup

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import binder.LayoutItemBinder
import app.util.setThrottleClick as clickWith
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.GetPmDosageList
import com.calriria.doctor.databinding.PopupMedicineFrequencyBinding
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.item_medicine_frequency.view.tvContent
import me.drakeet.multitype.MultiTypeAdapter
import selection.SelectableItem

class FrequencyChoicePopup(
    context: Context,
    private val list: List<SelectableItem<GetPmDosageList.Item>>,
    private val clickListener: (item: GetPmDosageList.Item) -> Unit
) : BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_medicine_frequency

    override fun n() {
        // The generated binding's static bind(View) is called reflectively with a null receiver,
        // attaching the binding to popupImplView.
        val binding = PopupMedicineFrequencyBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, popupImplView) as PopupMedicineFrequencyBinding
        val layoutParams = binding.container.layoutParams
        // The height is fixed at 67% of ScreenUtils.getScreenHeight(), so a value of 2000 gives 1340.
        layoutParams.height = (ScreenUtils.getScreenHeight() * 0.67F).toInt()
        binding.container.layoutParams = layoutParams
        binding.closeButton.clickWith { d() }
        val adapter = MultiTypeAdapter()
        adapter.register(
            SelectableItem::class.java,
            FrequencyItemBinder { view, position, item ->
                list.forEach {
                    it.isSelected = false
                }
                item.isSelected = true
                adapter.notifyDataSetChanged()
                d()
                // The cast assumes every registered item wraps a GetPmDosageList.Item, matching
                // the cast in bindItem.
                clickListener.invoke(item.item as GetPmDosageList.Item)
            }
        )
        adapter.setItems(list)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.scrollToPosition(list.indexOfFirst { it.isSelected })
    }

    class FrequencyItemBinder(
        private val clickListener: (view: View, position: Int, item: SelectableItem<*>) -> Unit
    ) : LayoutItemBinder<SelectableItem<*>, Holder>() {
        override val itemViewLayoutId: Int
            get() = R.layout.item_medicine_frequency

        override fun bindItem(holder: Holder, item: SelectableItem<*>) {
            val contentView = holder.itemView
            // Both the text colour and the TextView's selected state follow item.isSelected.
            contentView.tvContent.setTextColor(
                ContextCompat.getColor(
                    contentView.context,
                    if (item.isSelected) R.color.primary_color else R.color.secondary_text_color
                )
            )
            contentView.tvContent.text = (item.item as GetPmDosageList.Item).frequency_of_use
            contentView.tvContent.isSelected = item.isSelected
            contentView.setOnClickListener {
                // bindingAdapterPosition is read at tap time. The popup's lambda ignores the view
                // and position and uses only the item.
                clickListener.invoke(contentView, holder.bindingAdapterPosition, item)

            }
        }

    }
}
