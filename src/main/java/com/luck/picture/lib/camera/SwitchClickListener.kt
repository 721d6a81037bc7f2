/*
 * Runs one of several screen-specific click actions, chosen by the integer a and applied to the
 * object b after casting it to the type that branch expects. Both values are fixed at
 * construction, so one instance always does the same thing, and a mismatched b throws
 * ClassCastException at click time. Branches either change the target's state directly or hand off
 * to navigation, event reporting or the EventBus.
 */
package com.luck.picture.lib.camera

import android.view.View
import android.widget.Switch
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.Template
import com.calriria.doctor.ui.auth.ImageReviewAndModifyActivity
import com.calriria.doctor.ui.book.ReadActivity
import com.calriria.doctor.ui.main.my.MyFragment
import com.calriria.doctor.ui.popup.AssistantsAttentionPopup
import com.calriria.doctor.ui.popup.SexSelectPopup
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaActivity
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionTakePictureFragment
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity
import app.chat.EventBus
import app.book.reader.Paragraph
import app.util4.DoctorRouter
import app.util4.EventReporter

/** Click listener shared by several screens; [a] selects the action performed on [b]. */
class b_2(val b: Any, val a: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when(a) {
           0 -> (b as CustomCameraView).toggleCamera()
           1 -> (b as ImageReviewAndModifyActivity).onBackPressed()
           2 -> {
               val session = (b as ReadActivity).readSession
               // An unprepared session ignores the click; otherwise the session shows page 0, or
               // an empty Paragraph when it has no pages.
               if (session.isPrepared()) {
                   if (session.hasPages()) {
                       session.currentPage = session.getPage(0)
                   } else {
                       session.currentPage = Paragraph()
                   }
                   // Runs only after currentPage is set, so the view redraws with the newly chosen
                   // page.
                   session.pageView.refresh(false)
               }
           }
           // Subscribers under this key receive the clicked template bean.
           3 -> EventBus.get("KEY_TEMPLATE_ITEM_CLICK").post(b as Template.Bean)
           4 -> {
               val fragment = b as MyFragment
               val context = fragment.requireContext()
               // Passes the fragment's unread message count as an extra; the event is reported
               // afterwards in the same click.
               DoctorRouter.open(context, "messageNotification", "EXTRA_UNREAD_MESSAGE" to fragment.unreadMessageCount)
               EventReporter.report("YSAPPA000041", null)
           }
           5 -> (b as AssistantsAttentionPopup).d()
           6 -> {
               val activity = b as AfterQuaveNiaActivity
               // The switch flips only when editAddMoney is 1; any other value leaves it unchanged
               // and shows a toast.
               if (activity.editAddMoney == 1) {
                   // The same cached switch is read and written, so each allowed click inverts its
                   // current checked state.
                   val addSwitch = R.id.addSwitch
                   (activity.findCachedViewById(addSwitch) as Switch).isChecked =
                       !(activity.findCachedViewById(addSwitch) as Switch).isChecked
               } else {
                   activity.showToast("\u4e0d\u53ef\u66f4\u6539\uff0c\u5982\u6709\u7591\u95ee\u8bf7\u8054\u7cfb\u5ba2\u670d")
               }
           }
           // Calls the view model directly; the click adds no checks of its own.
           7 -> (b as PrescriptionTakePictureFragment).viewModel().loadTabooList()
            else -> {
                // Every a not matched above lands here and casts b to
                // PrescriptionTakePictureActivity.
                val activity = b as PrescriptionTakePictureActivity
                // The non-null assertion throws if onClick receives a null view; the keyboard is
                // hidden before the popup is shown.
                KeyboardUtils.hideSoftInput(view!!)
                (activity.sexSelectPopup.value as SexSelectPopup).s()
            }
        }
    }
}
