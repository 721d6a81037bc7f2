/*
 * Binds DrugMenu entries into drug_item_menu rows, styles each one by its id and passes clicks to
 * a callback. Colours are resolved through the context from ContextHelper, not the row's own
 * context.
 */
package ui.drug.adapter

import androidx.recyclerview.widget.RecyclerView
import app.context.ContextHelper
import app.theme.ColorResolver
import app.util.setThrottleClick
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.DrugMenu
import com.calriria.doctor.ui.widget.adapter.Holder
import kotlinx.android.synthetic.main.drug_item_menu.view.*

class DrugMenuAdapter(private val itemClickListener: (DrugMenu) -> Unit) :
    LayoutInflatingAdapter<Any>() {

    override fun getLayoutResId() = R.layout.drug_item_menu

    override fun onBindViewHolder(holder: Holder, item: Any) {
        holder as Holder
        item as DrugMenu
        holder.containerView.apply {
            // highlight the selected menu entry
            if (item.id == 1) {
                // Only an id of 1 gets the selected colour and background. The else branch resets
                // both values, so a recycled row does not keep another entry's styling.
                tvContent.setTextColor(
                    ColorResolver.getColor(ContextHelper.getContext(), R.color.check_tag_select_text)
                )
                setBackgroundResource(R.drawable.bg_drug_left_item_selected)
            } else {
                tvContent.setTextColor(
                    ColorResolver.getColor(ContextHelper.getContext(), R.color.black_color)
                )
                setBackgroundResource(R.drawable.bg_drug_left_item_normal)
            }
            tvContent.text = item.title
            // The callback receives the bound DrugMenu object, not a position.
            setThrottleClick {
                itemClickListener.invoke(item)
            }
        }
    }
}
