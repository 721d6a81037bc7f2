package app.diagnosis

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditActivity
import listener.EditTextChangeListener
import log.Logger2

class SearchTextListener(val activity: DiagnosisEditActivity) : EditTextChangeListener {

    override fun onTextChanged(text: String) {
        Logger2.info("字符串改变 ==》 text = $text")
        // A set isEditing skips this one change and clears itself, so only the next change
        // searches.
        if (activity.isEditing) {
            activity.isEditing = false
            return
        }

        // Empty text hides both result views and fetches the frequent list instead of searching.
        if (text.isEmpty()) {
            (activity.findCachedViewById(R.id.tipView) as TextView).setVisible(false)
            (activity.findCachedViewById(R.id.searchRecyclerView) as RecyclerView).setVisible(false)
            activity.viewModel.fetchOften()
        } else {
            // entryType 2 searches diagnoses; any other value searches symptoms. Each text change
            // starts a request. Results go to LiveData, and errors only show a toast.
            if (activity.entryType == 2) {
                val model = activity.viewModel
                model
                    .launchOnlySuccess({ model.repository.searchDiagnosis(text) },
                        { model.diagnosisData.value = it },
                        { model.showToast(it.message) })
            } else {
                val model = activity.viewModel
                model
                    .launchOnlySuccess({ model.repository.searchClinicalSymptoms(text) },
                        { model.symptomData.value = it },
                        { model.showToast(it.message) })
            }
        }
    }
}
