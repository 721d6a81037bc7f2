/*
 * Continues a save after confirmation and ignores its string argument. With hasDoseListener set it
 * saves at once; otherwise it first shows the standard-names popup whenever any names are
 * returned.
 */
package app.fenmeren

import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class FenmeRenSaveCallback(
    private val activity: FenmeRenActivity
) : (String) -> Unit {
    override fun invoke(it: String) {
        when {
            activity.hasDoseListener -> activity.saveDrugs()
            else -> {
                val activeNames = FenmeRenActivity.getStandardDrugNames(activity)
                when {
                    activeNames.isNotEmpty() -> FenmeRenActivity.showChineseDrugStandardPopup(activity, activeNames)
                    else -> activity.saveDrugs()
                }
            }
        }
    }
}
