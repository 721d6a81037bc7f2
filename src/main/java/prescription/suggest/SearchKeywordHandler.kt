/*
 * Makes the same call as SearchInputHandler: it reloads the requirement list for the current drug
 * type index with the given keyword.
 */
package prescription.suggest

import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity

class SearchKeywordHandler(
    private val activity: PrescriptionSuggestActivity,
) : Function1<String, Unit> {
    override fun invoke(keyword: String) {
        activity.getEditViewModel().loadRequirementList(activity.drugTypeIndex, keyword)
    }
}
