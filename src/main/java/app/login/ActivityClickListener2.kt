/*
 * Dispatches a click to one of several actions by the integer id given at construction. These
 * actions are starting one-key login, routing to other screens through DoctorRouter, expanding an
 * input field, showing a cached info popup, going back, or posting the target object on a named
 * EventBus channel. Each branch first casts target to the type its id expects, so caller and
 * listener must agree on that pairing. Routing branches pass extras as name-value pairs and always
 * pass false as the last navigate argument.
 */
package app.login

import android.app.Activity
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Config
import com.calriria.doctor.data.ReplaceItem
import com.calriria.doctor.databinding.BinderMedicalHistoryBinding
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.advisory.chat.ChatActivity
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity
import com.calriria.doctor.ui.common.title.StatisticsTitleLayout
import com.calriria.doctor.ui.home.online.OpenOnlineActivity
import com.calriria.doctor.ui.my.account.AccountActivity
import com.calriria.doctor.ui.patient.detail.PatientDetailActivity
import com.calriria.doctor.ui.popup.InfoPopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import app.chat.EventBus
import app.util4.DoctorRouter
import app.util4.EventReporter
import popup.PopupConfig

/**
 * target is either a screen to act on or, for ids 8 and 9, the payload itself; a mismatch with id
 * throws ClassCastException in onClick.
 */
class ActivityClickListener2(
    val target: Any,
    val id: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                val activity = target as LoginActivity
                // The flag is set even when mPhoneNumberAuthHelper is null, because the safe call
                // then skips only the environment check.
                activity.isOneKeyLogin = true
                activity.mPhoneNumberAuthHelper?.checkEnvAvailable(2)
            }

            1 -> {
                val activity = target as ChatActivity
                DoctorRouter.navigate(
                    activity,
                    "consultHistory",
                    arrayOf("EXTRA_CHAT_CONSULT_ID" to activity.consultId),
                    false
                )
            }

            2 -> {
                val binding = target as BinderMedicalHistoryBinding
                // The branch acts only while etInput is GONE, so once the field has been expanded
                // further taps do nothing; nothing here collapses it again.
                if (binding.etInput.visibility == View.GONE) {
                    binding.etInput.setVisible(true)
                    binding.tvAdd.setVisible(false)
                    binding.layout.setBackgroundResource(R.drawable.shape_round_corner_bg_10dp)
                    // Focusability is enabled before requestFocus because Android refuses focus to
                    // a non-focusable view, and the soft keyboard is shown only after focus is in
                    // place.
                    binding.etInput.isFocusable = true
                    binding.etInput.isFocusableInTouchMode = true
                    binding.etInput.requestFocus()
                    KeyboardUtils.showSoftInput(binding.etInput)
                }
            }

            3 -> {
                val activity = target as AuthDetailActivity
                // The popup is built once and cached on the activity, so later taps show the same
                // instance instead of creating another.
                if (activity.infoPopup == null) {
                    val info = PopupConfig()
                    val popup =
                        InfoPopup(activity, activity.getString(R.string.info_tips_auth), false)
                    popup.popupInfo = info
                    activity.infoPopup = popup
                }

                activity.infoPopup?.show()
            }

            4 -> {
                // The title's context is cast to Activity, which throws if the layout was inflated
                // with a context that is not an Activity.
                val title = target as StatisticsTitleLayout
                (title.context as Activity).onBackPressed()
            }

            5 -> {
                val activity = target as OpenOnlineActivity
                // Conditions are checked in order. Picture selection wins even when
                // hasPrescriptionDetail is true, and buildPrescriptionReq runs only in the second
                // case.
                when {
                    activity.isSelectPatientForPicture() -> {
                        DoctorRouter.navigate(
                            activity,
                            "takePhotoPrescription",
                            arrayOf("OPEN_PRESCRIPTION_TYPE" to 12),
                            false
                        )
                    }

                    activity.hasPrescriptionDetail -> {
                        DoctorRouter.navigate(
                            activity,
                            "newprescription",
                            arrayOf(
                                "EXTRA_PRESCRIPTION_REQ" to activity.buildPrescriptionReq(null, 5),
                                "OPEN_PRESCRIPTION_TYPE" to 999
                            ),
                            false
                        )
                    }

                    else -> {
                        DoctorRouter.navigate(
                            activity,
                            "newprescription",
                            arrayOf("OPEN_PRESCRIPTION_TYPE" to 5),
                            false
                        )
                    }
                }
            }

            6 -> {
                val activity = target as AccountActivity
                activity.accountInfo?.let {
                    // Navigation happens only when accountInfo is non-null and settleSaUrl is
                    // neither null nor empty; orEmpty turns null into an empty string so both
                    // cases are skipped.
                    if (it.settleSaUrl.orEmpty().isNotEmpty()) {
                        DoctorRouter.navigate(
                            activity,
                            "waitSettle",
                            arrayOf(
                                "EXTRA_WEB_TITLE" to "待结算明细",
                                "EXTRA_WEB_URL" to it.settleSaUrl
                            ),
                            false
                        )
                    }
                }
            }

            7 -> {
                val activity = target as PatientDetailActivity
                DoctorRouter.navigate(
                    activity,
                    "patientPrescription",
                    arrayOf("EXTRA_PATIENT_ID" to activity.patientId),
                    false
                )
            }

            8 -> {
                // The target object itself is posted as the event, so subscribers of this channel
                // receive the clicked ReplaceItem.
                EventBus.channel<ReplaceItem>("DRUGREPLACE_SELECT").post(
                    target as ReplaceItem
                )
            }

            9 -> {
                // Same pattern as id 8: the clicked TitleBean is the event sent on its own
                // channel.
                EventBus.channel<Config.TitleBean>("USER_RANK_SELECT").post(
                    target as Config.TitleBean
                )
            }

            else -> {
                // Ids other than 0 to 9 end here, reporting the event before showing the
                // fragment's existing suggestPopup.
                val fragment = target as PrescriptionSuggestFragment
                EventReporter.postEvent("YSAPPA000070", null)
                fragment.suggestPopup.show()
            }
        }
    }
}
