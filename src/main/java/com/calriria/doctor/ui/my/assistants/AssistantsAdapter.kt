/*
 * Binds one assistant per row: a label of name and phone, a switch mirroring status, and a delete
 * button. The switch and button only report back through the two constructor lambdas. The adapter
 * never writes item.status itself.
 */
package com.calriria.doctor.ui.my.assistants

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Assistants
import com.calriria.doctor.databinding.AdapterAssistantsBinding

class AssistantsAdapter(
    val delListener: (Assistants) -> Unit,
    val statusChangeListener: (Assistants, status: Int) -> Unit
) : BaseBindingAdapter<Assistants, AdapterAssistantsBinding>() {

    override fun convert(holder: BaseViewHolder, item: Assistants) {
        val b = holder as BaseBindingHolder
        item as Assistants

        b.getBinding<AdapterAssistantsBinding>().apply {
            textView.text = "${item.ass_name} ${item.phone}"
            // A recycled row still holds the previous item's listener: it goes before the state is set.
            switchToggle.setOnCheckedChangeListener(null)
            // Status 1 shows the switch checked; any other value, such as 2 or 0, shows it
            // unchecked.
            switchToggle.isChecked = item.status == 1
            // Turning the switch on reports status 1 and turning it off reports 2, matching the
            // values read above.
            switchToggle.setOnCheckedChangeListener { _, isChecked ->
                statusChangeListener(item, if (isChecked) 1 else 2)
            }
            imageButton.setOnClickListener {
                delListener(item)
            }
        }
    }

}
