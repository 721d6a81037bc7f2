/*
 * Replaces the activity's selectedTags with each new PatientTag list, clearing first so old tags
 * never linger, hands that list to the adapter, and sets the title action to 保存 when tags exist.
 */
package patient.label

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PatientTag
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.patient.detail.label.PatientAddLabelActivity

class PatientTagObserver(val activity: PatientAddLabelActivity) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        t as PatientTag
        activity.selectedTags.clear()
        activity.selectedTags.addAll(t.list)
        activity.adapter.setList(activity.selectedTags)
        (activity.titleLayout as CommonTitleWithActionLayout).setActionText(if (activity.selectedTags.isEmpty()) "" else "保存")
    }
}
