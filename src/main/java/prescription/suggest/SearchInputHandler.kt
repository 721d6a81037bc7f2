/*
 * Reloads the requirement list for the activity's current drug type index, using each keyword it
 * receives.
 */
package prescription.suggest

import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class SearchInputHandler(
    private val activity: PrescriptionSuggestActivity,
) : Function1<String, Unit> {
    override fun invoke(keyword: String) {
        activity.getEditViewModel().loadRequirementList(activity.drugTypeIndex, keyword)
    }
}
