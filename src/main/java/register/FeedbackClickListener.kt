package register

import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.chat.EventBus as MessageBus
import app.feedback.submitContent
import app.feedback.SetThirdEmptyLambda
import app.feedback.showErrorToastC
import app.util4.ToastUtils2
import app.view.CheckStateHelper
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.DosAgeCheck
import com.calriria.doctor.data.GetDosAgeCheck
import com.calriria.doctor.data.QuickReplyBean
import com.calriria.doctor.ui.account.register.RegisterActivity
import com.calriria.doctor.ui.advisory.wait.popup.UploadPopup
import com.calriria.doctor.ui.feedback.FeedbackCommitFragment
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView
import com.smile525.albumcamerarecorder.camera.ui.previewvideo.MoveVideoFileTask
import com.smile525.albumcamerarecorder.camera.ui.previewvideo.PreviewVideoActivity
import com.smile525.albumcamerarecorder.settings.GlobalSpec
import com.smile525.common.utils.ThreadUtils
import java.io.File

/**
 * Handles clicks for several screens with one class: type picks a branch and target must be the
 * class that branch casts to, or the click throws ClassCastException. Branches toggle the
 * agreement box, post a quick reply, dismiss the upload popup, submit feedback text, confirm
 * prescription suggestions, check and return dosage choices, or finish a video preview. The dosage
 * branch returns early with a toast while a day count or dose count is missing, and only then
 * dismisses its popup.
 */
class FeedbackClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as RegisterActivity
                // isAgreed is flipped first and the box is redrawn from the new value, so the two
                // stay in step.
                activity.isAgreed = !activity.isAgreed
                val box = activity.findCachedViewById(R.id.agreeProtocolBox) as ImageView
                CheckStateHelper.setChecked(box, activity.isAgreed)
            }
            1 -> {
                val item = target as QuickReplyBean
                // Subscribers under this key receive the clicked bean itself.
                MessageBus.get("KEY_CHAT_QUICK_REPLY_CLICK").post(item)
            }
            2 -> {
                (target as UploadPopup).dismiss()
            }
            3 -> {
                val fragment = target as FeedbackCommitFragment
                val viewModel = fragment.mViewModel
                // Trimmed text goes to submitContent; the other callbacks, SetThirdEmptyLambda and
                // showErrorToastC, are bound to the same view model.
                val content = (fragment.findCachedViewById(R.id.etFeedback) as EditText).text.toString().trim()
                viewModel.launchOnlySuccess(
                    { submitContent(content) }, SetThirdEmptyLambda(viewModel),
                    { showErrorToastC(viewModel, it) }, null, true, false
                )
            }
            4 -> {
                val fragment = target as PrescriptionSuggestFragment
                // v must be non-null; the keyboard closes before confirmSuggest runs.
                KeyboardUtils.hideSoftInput(v!!)
                fragment.confirmSuggest()
            }
            5 -> {
                // A daily count and a dose count must both be chosen.
                val popup = target as DosAgeCheckPopupView
                // doseNum and dayNum stay null unless a checked entry is found; the has flags
                // record that separately.
                var doseNum: GetDosAgeCheck.DayNum? = null
                var dayNum: DosAgeCheck.DayNum? = null
                var hasDayNum = false
                // The last selected entry wins
                for (item in popup.data.dayNumList) {
                    if (item.isCheck) {
                        dayNum = item
                        hasDayNum = true
                    }
                }
                // With no checked day entry, only the toast shows and the popup stays open.
                if (!hasDayNum) {
                    ToastUtils2.show("\u8bf7\u5148\u9009\u62e9\u6bcf\u65e5\u670d\u7528/\u4f7f\u7528\u6b21\u6570")
                } else {
                    val check = popup.doseCheck
                    if (check != null) {
                        var hasDoseNum = false
                        // Same scan as for days: the last checked dose entry is kept.
                        for (item in check.list) {
                            if (item.isCheck) {
                                doseNum = item
                                hasDoseNum = true
                            }
                        }
                        if (!hasDoseNum) {
                            ToastUtils2.show("\u8bf7\u5148\u9009\u62e9\u5242\u6570")
                            return
                        }
                    } else {
                        // No dose list has come in yet, so no dose can have been picked.
                        ToastUtils2.show("\u8bf7\u5148\u9009\u62e9\u5242\u6570")
                        return
                    }
                    // Dismissal comes before the listener call, so onDaySelected runs with the
                    // popup already closed.
                    popup.dismiss()
                    // Both entries were picked by now, so onDaySelected gets them.
                    if (dayNum != null && doseNum != null) {
                        popup.listener.onDaySelected(dayNum, doseNum)
                    }
                }
            }
            else -> {
                val activity = target as PreviewVideoActivity
                if (!activity.d) {
                    activity.d = true
                    if (activity.f.c()) {
                        if (activity.c.b != null) {
                            if (GlobalSpec.resultCallback != null) {
                                val path = activity.c.b
                                // name keeps the leading separator, because substring starts at
                                // lastIndexOf; for example a path ending in /v/clip.mp4 gives
                                // /clip.mp4.
                                val name = path.substring(path.lastIndexOf(File.separator))
                                val file = activity.e.b(name, 1, true)
                                // onResult and then onResultFinish are called on
                                // GlobalSpec.resultCallback, each after a null check.
                                GlobalSpec.resultCallback.onResult()
                                if (activity.c.b != null) {
                                    if (GlobalSpec.resultCallback != null) {
                                        val callback = GlobalSpec.resultCallback
                                        file.path
                                        callback.onResultFinish()
                                    }
                                }
                            }
                        }
                    } else {
                        // Otherwise a MoveVideoFileTask for this activity is created and run
                        // through ThreadUtils.executeByIo.
                        Log.d("PreviewVideoActivity", "moveVideoFile")
                        activity.g = MoveVideoFileTask(activity)
                        ThreadUtils.executeByIo(activity.g)
                    }
                }
            }
        }
    }

}
