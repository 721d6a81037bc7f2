/*
 * Handles clicks for several screens and popups with one class: type picks a branch and target is
 * cast to the class that branch expects, so a listener whose type and target do not match throws
 * ClassCastException on click. Branches open a lazily built picker, show a confirm dialog, set a
 * positive rating, show or dismiss popups, report a fixed amount, commit an edited diagnosis row,
 * or submit or reload suggestions. Nothing is kept between clicks beyond what the targets hold.
 */
package register

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.KeyboardUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.calriria.doctor.R
import com.calriria.doctor.ui.account.register.RegisterActivity
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity
import com.calriria.doctor.ui.feedback.FeedbackCommentFragment
import com.calriria.doctor.ui.my.account.bank.BankEditActivity
import com.calriria.doctor.ui.popup.GivePopup
import com.calriria.doctor.ui.popup.SexSelectPopup
import com.calriria.doctor.ui.popup.WithdrawPopup
import com.calriria.doctor.ui.prescription.diagnosis.DiagnosisEditActivity
import com.calriria.doctor.ui.prescription.diagnosis.binder.Edit
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.view.edittext.ClearEditText

class ActivityClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as RegisterActivity
                KeyboardUtils.hideSoftInput(activity)
                // Create the sex picker lazily on first click
                if (activity.sexSelectPopup == null) {
                    val popupInfo = PopupInfo()
                    // The popup is built once with the selected index at that moment, and
                    // SexSelectCallback routes the choice back to the activity; later clicks reuse
                    // this instance.
                    val popup = SexSelectPopup(activity, activity.selectedSexIndex, SexSelectCallback(activity))
                    popup.popupInfo = popupInfo
                    activity.sexSelectPopup = popup
                }
                activity.sexSelectPopup?.show()
            }
            1 -> {
                val activity = target as AuthDetailActivity
                activity.showConfirmDialog(
                    "\u6e29\u99a8\u63d0\u793a",
                    "\u4fee\u6539\u8ba4\u8bc1\u540e\uff0c\u5df2\u8ba4\u8bc1\u8d44\u6599\u4e0d\u4f1a\u7acb\u5373\u6539\u53d8\u3002\n\u9700\u8981\u5ba1\u6838\u901a\u8fc7\u540e\u624d\u4f1a\u66ff\u6362\u3002\n\u662f\u5426\u7ee7\u7eed\u4fee\u6539\uff1f"
                )
            }
            // This branch passes true to setSatisfiedState, while type 2 of PopupClickListener passes
            // false.
            2 -> {
                (target as FeedbackCommentFragment).setSatisfiedState(true)
            }
            3 -> {
                val activity = target as BankEditActivity
                (activity.bankListPopup as BasePopupView).show()
            }
            4 -> {
                val popup = target as GivePopup
                // The listener gets the fixed amount 10 before the popup closes;
                // PopupClickListener's default branch does the same with 15.
                popup.listener.invoke(10)
                popup.dismiss()
            }
            5 -> {
                (target as WithdrawPopup).dismiss()
            }
            6 -> {
                val activity = target as DiagnosisEditActivity
                // selectedIndex must be a valid index into items, and the entry at that index
                // must be an Edit.
                val edit = activity.items[activity.selectedIndex] as Edit
                // The text is used as typed, without trimming, and replaces the row's name.
                val text = (activity.findCachedViewById(R.id.editView) as ClearEditText).text.toString()
                edit.name = text
                // Free text from the edit box gets id "0" and is marked done.
                edit.id = "0"
                edit.done = true
                activity.adapter.notifyItemChanged(activity.selectedIndex)
                // Editing the last row appends a fresh empty row
                if (activity.selectedIndex == activity.items.size - 1) {
                    // For example, with 3 items and selectedIndex 2, the new Edit goes to index 3,
                    // which is items.size - 1 after the add and is the index that gets notified.
                    activity.items.add(Edit())
                    activity.adapter.notifyItemInserted(activity.items.size - 1)
                }
                // v must be non-null here, or the !! throws.
                KeyboardUtils.hideSoftInput(v!!)
                // A new entry clears isNew and isSearch and hides the search layout at once; an
                // existing one leaves through animateSearchTransition with false.
                if (activity.isNew) {
                    activity.isNew = false
                    activity.isSearch = false
                    (activity.findCachedViewById(R.id.searchLayout) as ConstraintLayout).visibility = View.INVISIBLE
                } else {
                    val editView = activity.findCachedViewById(R.id.editView) as ClearEditText
                    activity.animateSearchTransition(editView, false)
                }
            }
            else -> {
                val activity = target as PrescriptionSuggestActivity
                KeyboardUtils.hideSoftInput(v!!)
                val selected = activity.selectedList
                // A null or empty selection reloads hospital data from requestParams; any
                // selection submits the suggestions instead.
                if (selected == null || selected.isEmpty()) {
                    activity.viewModel.loadHospitalData(activity.requestParams)
                } else {
                    activity.submitSuggest()
                }
            }
        }
    }

}
