package app.prescription.binder

import android.widget.TextView
import com.calriria.doctor.data.Medicine
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.binder.MedicineSelectedAdapter

/**
 * Text click passes the bound medicine item, unless it is null, to adapter.selectSimilarListener.
 */
class MedicineItemTextClick(private val adapter: MedicineSelectedAdapter, private val item: Medicine.MedicineBean?) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        item?.let { adapter.selectSimilarListener.invoke(it) }
    }
}
