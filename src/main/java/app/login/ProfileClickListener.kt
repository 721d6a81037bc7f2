/*
 * Handles one click chosen by the integer id given at construction. The cases are the login submit
 * with its image-code and agreement checks, reopening the auth detail screen, forwarding a title
 * click, opening the income and expense web page, dismissing popups with a follow-up event or
 * callback, showing invalid tips, and starting template import. Each branch casts target to the
 * type its id expects. Login validates in a fixed order and stops at the first failed check before
 * any session is touched.
 */
package app.login

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.data.Decoct
import com.calriria.doctor.ui.account.login.LoginActivity
import com.calriria.doctor.ui.auth.detail.AuthDetailActivity
import com.calriria.doctor.ui.common.title.PersonalTitleLayout
import com.calriria.doctor.ui.my.account.AccountActivity
import com.calriria.doctor.ui.my.video.popup.TipPopup
import com.calriria.doctor.ui.popup.UploadImagePopup
import com.calriria.doctor.ui.prescription._import.ImportTemplateActivity
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.view.edittext.ClearEditText
import app.chat.EventBus
import app.config.AppSession
import app.util4.DoctorRouter
import java.util.Locale

class ProfileClickListener(
    val target: Any,
    val id: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (id) {
            0 -> {
                val activity = target as LoginActivity

                // view!! throws if onClick receives a null view; the keyboard is hidden before any
                // toast can appear.
                KeyboardUtils.hideSoftInput(view!!)
                // The entered image code is compared case-insensitively with the expected one
                activity.mIdentifyingCode?.let { code ->
                    val identifyingCode = androidx.compose.animation.TrimmedText.of(
                        activity.findViewById<ClearEditText>(R.id.etIdentifyingCode)
                    ).lowercase(Locale.ROOT)
                    // The check runs only when mIdentifyingCode is non-null. The expected code is
                    // lowercased and trimmed, so an expected "Ab3K " matches an entry of "ab3k". A
                    // mismatch shows a toast and returns without logging in.
                    if (identifyingCode != code.lowercase(Locale.ROOT).trim()) {
                        activity.showToast("验证码不正确")
                        return
                    }
                }

                // The agreement check comes after the image code, so a wrong code is reported
                // first even when the protocol is unchecked.
                if (!activity.isAgreeProtocol) {
                    activity.showToast("请同意医生注册协议和隐私政策")
                } else {
                    // The session is cleared only once both checks pass. Login then gets the raw
                    // text of the phone, password and SMS fields along with loginMode.
                    AppSession.clearSession()
                    activity.loginViewModel.login(
                        activity.findViewById<ClearEditText>(R.id.etPhone).text.toString(),
                        activity.findViewById<ClearEditText>(R.id.etPassword).text.toString(),
                        activity.findViewById<ClearEditText>(R.id.etSmsCode).text.toString(),
                        activity.loginMode
                    )
                }
            }

            1 -> {
                val activity = target as AuthDetailActivity
                val intent = newIntentWithArg("EXTRA_AUTH_SUCCESS" to false)
                // A new AuthDetailActivity is started from an existing one, this time with
                // EXTRA_AUTH_SUCCESS set to false.
                intent.setClass(activity, AuthDetailActivity::class.java)
                activity.startActivity(intent)
            }

            2 -> {
                val title = target as PersonalTitleLayout
                title.listener.invoke(view!!)
            }

            3 -> {
                val activity = target as AccountActivity
                activity.accountInfo?.let {
                    // Like the settlement link elsewhere, navigation needs non-null accountInfo
                    // and a payMoneyUrl that is neither null nor empty.
                    if (it.payMoneyUrl.orEmpty().isNotEmpty()) {
                        DoctorRouter.navigate(
                            activity,
                            "accountDetailList",
                            arrayOf(
                                "EXTRA_WEB_TITLE" to "收支明细",
                                "EXTRA_WEB_URL" to it.payMoneyUrl
                            ),
                            false
                        )
                    }
                }
            }

            4 -> {
                val popup = target as TipPopup
                popup.dismiss()
                // The popup is dismissed before true is posted on the video change channel.
                EventBus.channel<Boolean>("VIDEO_CHANGE_EVENT").post(true)
            }
            5 -> {
                // The clicked DecoctBean target is itself the payload sent to subscribers.
                EventBus.channel<Decoct.DecoctBean>("DECOCT_SELECT").post(
                    target as Decoct.DecoctBean
                )
            }

            6 -> {
                val popup = target as UploadImagePopup
                // Dismissal comes before the callback, and the callback is skipped when no
                // listener is set.
                popup.dismiss()
                popup.listener?.onLocalUpload()
            }

            7 -> {
                val activity = target as PrescriptionDetailActivity
                activity.showInvalidTips()
            }

            else -> {
                val fragment = target as PrescriptionSuggestFragment
                val intent = newIntentWithArg(
                    "EXTRA_IS_OPEN_PRESCRIPTION" to true,
                    "EXTRA_IMPORT_TEMPLATE_SEARCH_KEY" to fragment.collectDiagnosis())
                // requireContext throws IllegalStateException if the fragment is not attached. If
                // it is attached but activity is null, the start is silently skipped by the safe
                // call.
                intent.setClass(fragment.requireContext(), ImportTemplateActivity::class.java)
                fragment.activity?.startActivity(intent)
            }
        }
    }

}
