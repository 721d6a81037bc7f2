package app.prescription.binder

import android.widget.TextView
import com.calriria.doctor.data.Ointment
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.HealthSelectedAdapter

/**
 * Text click hands the bound item, unless it is null, to adapter.selectSimilarListener.
 */
class HealthItemTextClick(private val adapter: HealthSelectedAdapter, private val item: Ointment.OintmentBean?) : ((TextView) -> Unit) {
    override fun invoke(it: TextView) {
        item?.let { adapter.selectSimilarListener.invoke(it) }
    }

}
