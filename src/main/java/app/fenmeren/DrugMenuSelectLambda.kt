/*
 * Handles a drug menu choice by its numeric id. Every choice first resets the swipe buttons and
 * the drug list and hides the keyboard. Ids 1 to 4 then report an event and open template import,
 * show the clear prompt, open the dose scaling popup, or route to drug order adjustment. Any other
 * id gets only the reset.
 */
package app.fenmeren

import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.data.DrugMenu
import com.calriria.doctor.ui.prescription._import.ImportTemplateActivity
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity
import com.calriria.doctor.ui.prescription.drug.edit.popup.DrugDosePopup
import app.util4.EventReporter
import app.util4.DoctorRouter

internal class DrugMenuSelectLambda(private val activity: FenmeRenActivity) :
    (DrugMenu) -> Unit {
    override fun invoke(it: DrugMenu) {
        activity.resetSwipeButtons()
        activity.resetDrugList()
        KeyboardUtils.hideSoftInput(activity)
        when (it.id) {
            1 -> {
                EventReporter.report("YSAPPA000073", null)
                activity.startActivity(
                    newIntentWithArg("EXTRA_IMPORT_TEMPLATE_SEARCH_KEY" to activity.mDiagnosis).apply {
                        setClass(
                            activity,
                            ImportTemplateActivity::class.java
                        )
                    })
            }
            2 -> {
                EventReporter.report("YSAPPA000074", null)
                // Ids 2 and 3 act only when getDrugList has two or more entries. With one entry or
                // none, only the event is reported.
                if (activity.getDrugList().size > 1) {
                    activity.clearTipsPopup.s()
                }
            }
            3 -> {
                EventReporter.report("YSAPPA000075", null)
                if (activity.getDrugList().size > 1) {
                    // The popup starts from the activity's totalDose and receives a
                    // DosageScaleHandler bound to the same activity.
                    DrugDosePopup(
                        activity,
                        activity.totalDose,
                        DosageScaleHandler(
                            activity
                        )
                    ).apply {
                        // A new PopupInfo is set on each popup before s is called.
                        popupInfo =
                            com.lxj.xpopup.core.PopupInfo()
                    }.s()
                }
            }
            4 -> {
                EventReporter.report("YSAPPA000076", null)
                // With 2 entries the toast is shown, and with 3 or more the router is called. The
                // count covers every entry of getDrugList, while the list passed on drops entries
                // whose drug_id is -1.
                if (activity.getDrugList().size < 3) {
                    activity.showToast("请先选择2味以上药材")
                } else {
                    DoctorRouter.navigate(
                        activity,
                        "preEditDrugAdjuestmentOrder",
                        arrayOf(
                            "EXTRA_SELECT_DRUG" to activity.getDrugList()
                                .filter { it.drug_id != -1 }),
                        false
                    )
                }
            }
        }
    }
}
