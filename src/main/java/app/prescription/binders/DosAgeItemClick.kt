/*
 * Click handler for a day-count row that forwards the row's position and item to the binder's
 * onDayNumSelected callback.
 */
package app.prescription.binders

import android.widget.TextView
import com.calriria.doctor.base.BaseBindingAdapter
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckBinder

class DosAgeItemClick(
    private val item: DosAgeCheck.DayNum,
    private val binder: DosAgeCheckBinder,
    private val holder: BaseBindingAdapter.BaseBindingHolder
) : (TextView) -> Unit {

    override fun invoke(it: TextView) {
        // Tapping a row that is already checked does nothing; the position comes from
        // layoutPosition at click time, not from bind time.
        if (!item.isCheck) {
            binder.onDayNumSelected?.invoke(holder.layoutPosition, item)
        }
    }
}
