/*
 * Shows the complaint layout only when the received ClinicalSymptomList is non-empty, and gives
 * drugListAdapter at most its first ten entries.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.data.ClinicalSymptomList
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class ComplainObserver(private val act: PrescriptionSuggestActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null or differently typed value throws ClassCastException here.
        val list = value as ClinicalSymptomList
        (act.findCachedViewById(R.id.complainLayout) as ShadowLayout).setVisible(list.list.isNotEmpty())
        // With 14 entries, indices 0 to 9 are shown.
        act.drugListAdapter.items = if (list.list.size > 10) list.list.subList(0, 10) else list.list
        act.drugListAdapter.notifyDataSetChanged()
    }
}
