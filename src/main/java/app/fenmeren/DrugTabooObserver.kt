/*
 * Reacts to compatibility-check results in one of two modes, chosen by the activity's
 * isTabooChecked flag. During a save check, a result with no entries goes straight to the save
 * flow, and any entry opens a taboo popup whose confirm action is FenmeRenSaveCallback. Otherwise
 * the result only refreshes the adapter's taboo list and, if a row is waiting for focus, schedules
 * DrugListLayoutListener for the next layout pass.
 */
package app.fenmeren

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.calriria.doctor.R
import com.calriria.doctor.data.DrugTaboo
import com.calriria.doctor.ui.popup.drugTaboo.DrugTabooPopup
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class DrugTabooObserver(
    private val activity: FenmeRenActivity
) : Observer<DrugTaboo> {
    override fun onChanged(drugTaboo: DrugTaboo) {
        when {
            activity.isTabooChecked -> {
                when {
                    // All four lists must be empty to skip the popup; a single special or poison
                    // entry is enough to show it.
                    drugTaboo.specialList.isEmpty() && drugTaboo.tabooList.isEmpty() && drugTaboo.levelList.isEmpty() && drugTaboo.poisonList.isEmpty() -> {
                        when {
                            // This branch repeats FenmeRenSaveCallback's logic, so the two must
                            // stay in step.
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
                    else -> DrugTabooPopup.create(activity, "修改", "确认", drugTaboo, activity.drugTypePid, null, FenmeRenSaveCallback(activity)).show()
                }
            }
            else -> {
                val adapter = activity.mDrugAdapter
                val list = drugTaboo.tabooList
                // Clearing first replaces the list rather than appending to it, and
                // notifyDataSetChanged rebinds every row against the new list.
                adapter.tabooList.clear()
                adapter.tabooList.addAll(list)
                adapter.notifyDataSetChanged()
                when {
                    // A firstPosition of -1 means no focus is pending; DrugListLayoutListener
                    // resets it to -1 after use.
                    activity.firstPosition != -1 -> (activity.findCachedViewById(R.id.drugRecycler) as RecyclerView).viewTreeObserver.addOnGlobalLayoutListener(DrugListLayoutListener(activity))
                }
            }
        }
    }
}
