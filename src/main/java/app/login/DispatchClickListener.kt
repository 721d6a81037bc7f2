/*
 * Dispatches a click to one of twelve actions picked by caseId, with target cast to the screen,
 * popup, title bar or data bean that action works on. Most branches do one of three things:
 * forward to a method or listener on the target, publish the target on an EventBus key, or route
 * through DoctorRouter. Case 4 is the only one that passes the clicked view along. Any unmatched
 * caseId, including values above 10, is handled as a ReadSettingMenu click.
 */
package app.login

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.data.HospitalName
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.advisory.chat.video.VideoChatActivity
import com.calriria.doctor.ui.common.title.CommonTitleWithIconLayout
import com.calriria.doctor.ui.home.web.WebActivity
import com.calriria.doctor.ui.main.patient.filter.FilterPopupView
import com.calriria.doctor.ui.my.video.VideoIntroductionActivity
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.UnbindBankPopup
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.calriria.doctor.ui.update.UpdateDialogActivity
import com.calriria.doctor.view.book.ReadSettingMenu
import com.calriria.doctor.view.edittext.ClearEditText
import com.tencent.bugly.beta.Beta
import app.chat.EventBus
import cc.shinichi.library.ImagePreview
import app.util4.DoctorRouter
import app.util4.EventReporter

/**
 * Shared click listener: [caseId] selects the action, [target] is the object it acts on.
 */
class DispatchClickListener(val target: Any, val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseId) {
            0 -> {
                val it = target as LoginActivity
                // Opens WebActivity from the login screen with EXTRA_ARTICLE_GROUP_TYPE set to 1.
                val intent = newIntentWithArg("EXTRA_ARTICLE_GROUP_TYPE" to 1)
                intent.setClass(it, WebActivity::class.java)
                it.startActivity(intent)
            }

            8 -> {
                val it = target as PrescriptionDetail.Info
                val prePicture = it.pre_picture
                // Show the prescription picture in the full-screen image preview
                val builder = ImagePreview.getInstance()
                // The topmost activity is used because the target is a data bean without a
                // context; the image list is reset before adding, so earlier pictures never carry
                // over.
                builder.setContext(com.blankj.utilcode.util.ActivityUtils.getTopActivity())
                builder.setShowCloseButton(true)
                builder.setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                builder.setCloseIconResId(2131231643)
                builder.setImageInfoList(ArrayList())
                val image = androidx.compose.ui.graphics.ImageInfoFactory.create(prePicture, prePicture)
                builder.imageInfoList.add(image)
                builder.setShowDownButton(false)
                builder.setDownIconResId(2131231959)
                builder.start()
            }

            1 -> {
                val it = target as VideoChatActivity
                // Always sends false for EXTRA_IS_WAIT_CONFIRM, together with the chat's
                // consultId.
                DoctorRouter.navigate(
                    it, "illnessDetail",
                    arrayOf<Pair<String, Any?>>(
                        "EXTRA_CONSULT_ID" to it.consultId,
                        "EXTRA_IS_WAIT_CONFIRM" to false
                    ), false
                )
            }

            5 -> {
                val it = target as VideoIntroductionActivity
                it.videoViewModel.requestVideoAction()
            }

            9 -> {
                val it = target as PrescriptionSuggestActivity
                // The event is reported before the prescribing info is shown, with null as the
                // second argument.
                EventReporter.report("YSAPPA000070", null)
                it.showPrescribingInfo()
            }

            2 -> {
                val it = target as HospitalName.HospitalNameBean
                // Posts the clicked hospital bean itself on the KEY_EDIT_SEARCH_ITEM_CLICK key.
                EventBus.get("KEY_EDIT_SEARCH_ITEM_CLICK").post(it)
            }

            6 -> {
                val it = target as CommonTextPopupView
                // With no listener set, the safe call makes the click do nothing.
                it.listener?.onLeftClick()
            }

            3 -> {
                val it = target as CommonTitleWithIconLayout
                val onBackClick = it.onBackClick
                // A custom back handler, when present, replaces the default back press entirely;
                // the Activity cast is reached only when none is set.
                if (onBackClick != null) {
                    onBackClick.invoke()
                } else {
                    (it.context as Activity).onBackPressed()
                }
            }

            7 -> {
                val it = target as UnbindBankPopup
                // The SMS code is trimmed before it is passed, so "123 " arrives as "123"; an
                // empty code is passed on unchecked.
                it.listener?.onConfirmUnbind(
                    (it.findViewById<View>(R.id.etSmsCode) as ClearEditText).text.toString().trim()
                )
            }

            4 -> {
                val it = target as FilterPopupView
                // Forwards the clicked view itself to the popup's time-choice update.
                it.updateTimeChoice(view)
            }

            10 -> {
                val it = target as UpdateDialogActivity
                // Status 1 means the download could not be started, so the dialog stays as it is
                if (Beta.startDownload().status != 1) {
                    (it.findViewCached<View>(R.id.updateTitle) as TextView?)?.text = "\u6b63\u5728\u4e0b\u8f7d..."
                    (it.findViewCached<View>(R.id.beta_upgrade_info) as TextView?)?.setVisible(false)
                    (it.findViewCached<View>(R.id.updateProgress) as ProgressBar?)?.setVisible(true)
                    // Each lookup uses a nullable cast and safe call, so a view missing from the
                    // layout is skipped rather than throwing; the progress bar is the only view
                    // made visible.
                    it.findViewCached<View>(R.id.updateLine)?.setVisible(false)
                    (it.findViewCached<View>(R.id.updateActionLayout) as LinearLayout?)?.setVisible(false)
                }
            }

            else -> {
                val it = target as ReadSettingMenu
                // Always selects option 0, whichever view was clicked.
                it.selectOption(0)
            }

        }
    }
}
