/*
 * Renders the list of chosen ointments and flags any whose requested quantity exceeds stock. Each
 * row shows name, description, spec and requirement. A stock comparison then switches the
 * out-of-stock tag, three text colours and the usage label between an error state and a normal
 * state. The four colours are resolved lazily from the adapter's context and then reused by every
 * bind. Delete taps and row taps go to separate callbacks, each receiving only the item.
 */
package com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder

import android.view.View
import androidx.core.content.ContextCompat
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.databinding.BinderHealthSelectedItemBinding
import viewext.applyText
import app.util.setThrottleClick as setOnClick

class HealthSelectedItemAdapter(
    private val itemClickListener: (item: Ointment.OintmentBean) -> Unit,
    private val deleteListener: (item: Ointment.OintmentBean) -> Unit
) : BaseBindingAdapter<Ointment.OintmentBean, BinderHealthSelectedItemBinding>() {
    /**
     * Being lazy, the context is read only when a row first needs the colour, and each colour is
     * looked up once per adapter.
     */
    private val selectedColor by lazy {
        ContextCompat.getColor(
            context,
            R.color.primary_color
        )
    }
    private val errorColor by lazy {

        ContextCompat.getColor(
            context,
            R.color.error_color
        )
    }
    private val secondaryTextColor by lazy {
        ContextCompat.getColor(
            context, R.color.secondary_text_color
        )
    }
    private val primaryTextColor by lazy {
        ContextCompat.getColor(
            context, R.color.primary_text_color
        )
    }

    override fun convert(holder: BaseBindingHolder, item: Ointment.OintmentBean) {
        holder.binding.run {
            dosageText.text = item.oil_name

            tvDesc.setVisible(item.oil_desc.isNotEmpty())
            tvDesc.text = item.oil_desc
            priceText.text = item.oil_spec
            tvRequirement.applyText(item.requirement)
            // The comparison is strict. A level of 5 with stock 5 shows as normal, with the price.
            // A level of 6 with stock 5 shows the tag and only "×6".
            if (item.item_use_level > item.stock) {
                noDrugTag.visibility = View.VISIBLE
                dosageText.setTextColor(errorColor)
                priceText.setTextColor(errorColor)
                usageText.setTextColor(errorColor)
                usageText.text = "×${item.item_use_level}"
            } else {
                noDrugTag.visibility = View.GONE
                dosageText.setTextColor(primaryTextColor)
                priceText.setTextColor(secondaryTextColor)
                usageText.setTextColor(secondaryTextColor)
                usageText.text =
                    "${context.getString(R.string.product_price, item.price.toDouble())}×${item.item_use_level}"
            }
            deleteButton.setOnClick { deleteListener(item) }
            contentLayout.setOnClick { itemClickListener(item) }
        }
    }
}
