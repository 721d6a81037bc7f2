/*
 * Click handler for a row in GetDosAgeCheckBinder that reports the row's current layout position
 * and its item through itemClickListener.
 */
package app.prescription.binders

import android.widget.TextView
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.GetDosAgeCheck
import com.calriria.doctor.ui.prescription.suggest.popup.GetDosAgeCheckBinder

class GetDosAgeItemClick(
    private val item: GetDosAgeCheck.DayNum,
    private val binder: GetDosAgeCheckBinder,
    private val holder: BaseBindingAdapter.BaseBindingHolder
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        // Rows that are already checked are ignored, and with a null listener the click is
        // dropped.
        if (!item.isCheck) {
            binder.itemClickListener?.invoke(holder.layoutPosition, item)
        }
    }
}
