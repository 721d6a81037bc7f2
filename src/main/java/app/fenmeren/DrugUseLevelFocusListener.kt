/*
 * Switches a dose field between editing and display styles as focus moves. Losing focus whitens
 * the background, writes "0" into empty text, hides the remove icon and tells the adapter. Gaining
 * focus highlights the field, shows the remove icon, points the keyboard helper at this drug and
 * tells the adapter.
 */
package app.fenmeren

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elrivia.code.extend.double
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.DrugSearchAdapter
import app.context.ContextHelper
import app.theme.ColorResolver

class DrugUseLevelFocusListener(
    private val etDrugUseLevel: EditText,
    private val ivRemove: ImageView,
    private val adapter: DrugSearchAdapter,
    private val holder: BaseViewHolder,
    private val drug: Drug.DrugBean
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // The text is read once before any setText, so both branches judge it as typed. For
        // example, "  " trims to "" and is saved as "0" on blur.
        val doseValue = etDrugUseLevel.text.toString().trim()
        when {
            !hasFocus -> {
                etDrugUseLevel.setBackgroundColor(ColorResolver.getColor(ContextHelper.getContext(), com.elrivia.code.R.color.white))
                etDrugUseLevel.setText(if (doseValue.isEmpty()) "0" else doseValue)
                ivRemove.setVisible(false)
                adapter.onDoseFocusLost(holder.layoutPosition)
            }
            else -> {
                etDrugUseLevel.setBackgroundResource(R.drawable.gradient_ecf6ff_fff)
                ivRemove.setVisible(true)
                // A zero dose is cleared so the user can type right away
                when {
                    doseValue.isNotEmpty() && doseValue.double() == 0.0 -> etDrugUseLevel.setText("")
                }
                adapter.keyBoardUtil.selectedDrug = drug
                adapter.onDoseFocused(drug, holder.layoutPosition)
                // This comes after the clearing setText so the cursor index is valid for the new
                // text.
                etDrugUseLevel.setSelection(etDrugUseLevel.length())
            }
        }
    }
}
