/*
 * Routes a received DiagnosisList to one of two sections by act.isEditMode. In edit mode it fills
 * the share-diagnosis layout and healthListAdapter, otherwise the diagnosis layout and
 * medicineListAdapter. Either way the layout is visible only for a non-empty list and the adapter
 * gets at most ten entries.
 */
package prescription.suggest

import androidx.lifecycle.Observer
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.data.DiagnosisList
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class DiagnosisObserver(private val act: PrescriptionSuggestActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A null or differently typed value throws here, before either branch runs.
        val diagnosisList = value as DiagnosisList
        // isEditMode is read on each emission. If it changes between updates, the other section is
        // left as it was.
        if (act.isEditMode) {
            (act.findCachedViewById(R.id.shareDiagnosisLayout) as ShadowLayout).setVisible(diagnosisList.list.isNotEmpty())
            // With 25 diagnoses only indices 0 to 9 are passed; with 10 or fewer the whole list
            // is.
            act.healthListAdapter.items = if (diagnosisList.list.size > 10) diagnosisList.list.subList(0, 10) else diagnosisList.list
            act.healthListAdapter.notifyDataSetChanged()
        } else {
            (act.findCachedViewById(R.id.diagnosisLayout) as ShadowLayout).setVisible(diagnosisList.list.isNotEmpty())
            act.medicineListAdapter.items = if (diagnosisList.list.size > 10) diagnosisList.list.subList(0, 10) else diagnosisList.list
            act.medicineListAdapter.notifyDataSetChanged()
        }
    }
}
