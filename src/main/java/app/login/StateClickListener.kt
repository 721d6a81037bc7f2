/*
 * Maps a click to one of nine actions by caseId, casting target to the object that action reads or
 * changes. Each branch acts on its target at once, and the listener keeps no state. The login
 * branch reads the current mode from the activity and switches it. Any caseId other than 0 through
 * 7 is treated as a camera fragment that must actually be a CameraFragment.
 */
package app.login

import android.view.View
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.common.title.CommonTitleWithSearchLayout
import com.calriria.doctor.ui.my.account.AccountActivity
import com.calriria.doctor.ui.my.video.VideoIntroductionActivity
import com.calriria.doctor.ui.popup.CommonTextPopupView
import com.calriria.doctor.ui.popup.UploadAuthHeadPopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.smile525.albumcamerarecorder.camera.ui.camera.BaseCameraFragment
import com.smile525.albumcamerarecorder.camera.ui.camera.CameraFragment
import app.util4.DoctorRouter

/**
 * Shared click listener: [caseId] selects the action, [target] is the object it acts on.
 */
class StateClickListener(val target: Any, val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseId) {
            7 -> {
                val it = target as PrescriptionSuggestFragment
                it.showSelectDrug(true)
            }

            2 -> {
                val it = target as CommonTitleWithSearchLayout
                // The title layout's listener is invoked with the clicked view.
                it.listener(view)
            }

            0 -> {
                val it = target as LoginActivity
                // Toggle between the two login types
                val loginType = it.loginMode
                // Only modes 1 and 2 swap, 1 to 2 and 2 to 1; any other value leaves the mode
                // untouched.
                if (loginType != 1) {
                    if (loginType == 2) {
                        it.switchLoginMode(1)
                    }
                } else {
                    it.switchLoginMode(2)
                }
            }

            5 -> {
                val it = target as CommonTextPopupView
                it.listener?.onRightClick()
            }

            6 -> {
                val it = target as UploadAuthHeadPopup
                it.d()
            }

            3 -> {
                val it = target as AccountActivity
                DoctorRouter.navigate(
                    it, "bankManage",
                    arrayOf<Pair<String, Any?>>("EXTRA_WX_INFO" to it.accountInfo?.wxInfo), false
                )
            }

            1 -> {
                val it = target as ChatActivity
                // The keyboard is hidden before s is called on givePopup.
                it.hideKeyboard()
                it.givePopup.s()
            }

            4 -> {
                val it = target as VideoIntroductionActivity
                // Navigation needs a non-empty videoUrl; coverUrl is passed as is, even when null.
                if (!it.videoUrl.isNullOrEmpty()) {
                    DoctorRouter.navigate(
                        it, "playVideo",
                        arrayOf<Pair<String, Any?>>(
                            "EXTRA_VIDEO_URL" to it.videoUrl,
                            "EXTRA_VIDEO_IMAGE_URL" to it.coverUrl
                        ), false
                    )
                }
            }

            else -> {
                // The target is declared as the generic base type but cast further to
                // CameraFragment, so any other subclass throws here.
                val it = target as BaseCameraFragment<*, *, *>
                (it as CameraFragment).k.k.m()
            }

        }
    }
}
