/*
 * Shows the diagnosis list it is given in one of two panels. Which panel is used depends on the
 * fragment's effectMode, and the panel is hidden when the list is empty.
 */
package app.prescription.ui

import androidx.lifecycle.Observer
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.data.DiagnosisList
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

internal class DiagnosisObserver(val fragment: PrescriptionSuggestFragment) : Observer<Any> {
    override fun onChanged(t: Any) {
        // The cast assumes the observed data always holds a DiagnosisList; any other type throws
        // ClassCastException.
        val diagnosisList=t as DiagnosisList
        // effectMode picks the share layout and share adapter; otherwise the plain diagnosis
        // layout and adapter are used.
        if (fragment.effectMode) {
            (fragment.findCachedViewById(R.id.shareDiagnosisLayout) as ShadowLayout).setVisible(!diagnosisList.list.isEmpty())
            // Only the first ten entries are shown: 14 diagnoses become subList(0, 10), while 7
            // are passed as the whole list. subList is a view over the original list, not a copy.
            fragment.shareDiagnosisAdapter().setItems(if (diagnosisList.list.size > 10) diagnosisList.list.subList(0, 10) else diagnosisList.list)
            fragment.shareDiagnosisAdapter().notifyDataSetChanged()
        } else {
            (fragment.findCachedViewById(R.id.diagnosisLayout) as ShadowLayout).setVisible(!diagnosisList.list.isEmpty())
            fragment.diagnosisAdapter().setItems(if (diagnosisList.list.size > 10) diagnosisList.list.subList(0, 10) else diagnosisList.list)
            fragment.diagnosisAdapter().notifyDataSetChanged()
        }
    }
}
