/*
 * Re-checks one prescription row each time its dose text changes. It caps the typed dose, colours
 * the text, then picks a single warning hint and row background, and finally reports the edit to
 * the adapter's afterTextListener. The checks run in a fixed priority and the first match wins, so
 * reordering the branches changes which warning a doctor sees. The adapter supplies the check
 * mode, stock, toxicity and excess-dose rules; this watcher only chooses among them.
 */
package app.fenmeren

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.DrugSearchAdapter
import app.context.ContextHelper
import app.theme.ColorResolver

class DrugDoseTextWatcher(
    private val editText: EditText,
    private val adapter: DrugSearchAdapter,
    private val drug: Drug.DrugBean,
    private val hintView: TextView,
    private val layout: ConstraintLayout,
    private val statusView: TextView,
    private val holder: BaseViewHolder
) : TextWatcher {
    override fun afterTextChanged(editable: Editable) {
        val include: String = editText.text.toString()
        // Empty or unparseable text counts as 0, and values above 9999 are capped. For example,
        // "12000" gives 9999.0 and "abc" gives 0.0.
        val doseValue = when {
            include.isEmpty() -> 0.0
            (include.toDoubleOrNull() ?: 0.0) > 9999.0 -> 9999.0
            else -> include.toDoubleOrNull() ?: 0.0
        }
        when {
            // The accent colour marks text that is present but zero or unparseable, such as "0" or
            // "abc"; empty text keeps the normal colour.
            include.isNotEmpty() && (include.toDoubleOrNull() ?: 0.0) == 0.0 -> editText.setTextColor(ColorResolver.getColor(ContextHelper.getContext(), R.color.colorAccent))
            else -> editText.setTextColor(ColorResolver.getColor(ContextHelper.getContext(), R.color.color333))
        }
        // A missing drug takes precedence over every other hint
        when {
            adapter.isCheckMode && !Drug.DrugBean.isStockEnough(adapter.stockCount, drug) -> {
                hintView.visibility = View.VISIBLE
                hintView.text = "缺药"
                layout.setBackgroundResource(R.drawable.gradient_fae3c6_fff)
                adapter.bindReplaceDrugButton(statusView, holder.layoutPosition, drug)
                when {
                    // The replacement listener fires only when the bound status text is not the
                    // recommend-replace label. The early return below then skips every other hint
                    // while stock is short.
                    statusView.text != "推荐替换药材" -> adapter.replaceDrugSelectListener.invoke(drug, holder.layoutPosition)
                }
                adapter.afterTextListener.invoke(editText, holder.layoutPosition)
                return
            }
        }
        when {
            // The zero-dose warning outranks the taboo, special, toxicity, standard-conversion and
            // excess-dose hints.
            include.isNotEmpty() && doseValue == 0.0 -> {
                hintView.visibility = View.VISIBLE
                hintView.text = "未填剂量"
                layout.setBackgroundResource(R.drawable.gradient_fae3c6_fff)
            }
            drug.isTabooGroup -> {
                hintView.visibility = View.VISIBLE
                hintView.text = "配伍禁忌"
                layout.setBackgroundResource(R.drawable.gradient_fae3c6_fff)
            }
            adapter.isCheckMode && drug.special_drug == 1 -> {
                hintView.visibility = View.VISIBLE
                hintView.text = "特殊药品"
                layout.setBackgroundResource(R.drawable.gradient_fae3c6_fff)
            }
            adapter.liverToxic(drug) -> {
                hintView.visibility = View.VISIBLE
                hintView.text = "肝肾毒性"
                layout.setBackgroundResource(R.drawable.gradient_fae3c6_fff)
            }
            drug.is_national_standard == 1 -> {
                hintView.visibility = View.VISIBLE
                // The capped double is formatted with toString, so a dose of 12 reaches
                // formatNewStandard as "12.0".
                hintView.text = "转新国标为${drug.formatNewStandard(doseValue.toString())}g"
                layout.setBackgroundResource(R.drawable.gradient_fae3c6_fff)
            }
            // IsExceed sees the capped value, so any input above 9999 is judged as 9999.
            adapter.IsExceed(doseValue, drug) -> {
                hintView.visibility = View.VISIBLE
                hintView.text = "超常规剂量"
                layout.setBackgroundResource(R.drawable.gradient_fae3c6_fff)
            }
            else -> {
                // The hint is hidden and the decoction selection bound only when no warning
                // applies.
                hintView.visibility = View.GONE
                adapter.setDecoctSelection(holder, statusView, drug)
                layout.setBackgroundResource(R.drawable.shape_fff_r5)
            }
        }
        // This runs once per change on every path that does not return early, after the hint and
        // background are settled.
        adapter.afterTextListener.invoke(editText, holder.layoutPosition)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
