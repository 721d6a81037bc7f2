/*
 * Routes a click to one of several actions chosen by clickType, with target cast to the type that
 * code expects. A mismatched pair makes onClick throw ClassCastException. Code 0 runs a block only
 * for a certified doctor, and setSafeClickListener builds it that way. Codes 1, 4 and 5 read form
 * views from the target screen, check them in a fixed order and stop at the first failure before
 * starting registration, a feedback submission or a withdrawal step. The other codes forward a
 * popup's choice, close a screen or post a string on the event bus.
 */
package app.util

import android.view.View
import android.widget.Button
import android.widget.EditText
import app.chat.EventBus
import app.config.AppSession
import app.feedback.SetSecondEmptyLambda
import app.feedback.showErrorToastB
import app.feedback.submitComment
import app.util4.InputValidator
import app.util4.ToastUtils2
import com.blankj.utilcode.util.KeyboardUtils
import com.elrivia.code.extend.double
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Feedback
import com.calriria.doctor.data.EvnoVan
import com.calriria.doctor.ui.account.register.RegisterActivity
import com.calriria.doctor.ui.advisory.wait.popup.SelectEvnoVanPopup
import com.calriria.doctor.ui.book.BaseReadActivity
import com.calriria.doctor.ui.feedback.FeedbackCommentFragment
import com.calriria.doctor.ui.my.account.withdraw.WithdrawActivity
import com.calriria.doctor.ui.popup.AnnouncementPopup
import com.calriria.doctor.ui.popup.AuthStatusPopup
import com.calriria.doctor.ui.popup.refuse.BottomSelectorPopupView
import com.calriria.doctor.ui.prescription.suggest.popup.DosAgeCheckPopupView
import com.calriria.doctor.view.edittext.ClearEditText
import register.registerCoroutine
import com.lxj.xpopup.core.PopupInfo

/**
 * Codes 0 to 8 have their own branches, and any other value goes to the else branch, which treats
 * target as a DosAgeCheckPopupView.
 */
class ActionClickListener(
    private val target: Any,
    private val clickType: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                val block = target as (View) -> Unit
                // Only a certified doctor (status 3) may go on; others see their certification status
                AppSession.runWithDoctor { doctor ->
                    doctor ?: return@runWithDoctor
                    if (doctor.status == 3) {
                        block(v)
                    } else {
                        // A doctor who is not certified gets an AuthStatusPopup built from
                        // re_status and a new PopupInfo.
                        val popupInfo = PopupInfo()
                        val popupView: BasePopupView = AuthStatusPopup(v.context, doctor.re_status)
                        popupView.a_5 = popupInfo
                        popupView.s()
                    }
                }
            }
            1 -> {
                val activity = target as RegisterActivity
                val inviteCode = activity.findViewById<ClearEditText>(R.id.inviteCodeView).text.toString()
                // An empty invite code is accepted, but a non-empty one needs at least 6
                // characters: "abc" is rejected here, and "abcdef" goes on.
                if (inviteCode.isNotEmpty() && inviteCode.length < 6) {
                    ToastUtils2.showToast("请输入正确的邀请码")
                    return
                }
                // The agreement is checked before any form field is read.
                if (!activity.isAgreed) {
                    activity.showToast("请同意医生注册协议和隐私政策")
                } else {
                    val viewModel = activity.mViewModel
                    val phone = activity.findViewById<ClearEditText>(R.id.etPhone).text.toString()
                    val pwd = activity.findViewById<ClearEditText>(R.id.etPassword).text.toString()
                    val smsCode = activity.findViewById<ClearEditText>(R.id.etSmsCode).text.toString()
                    val name = activity.findViewById<ClearEditText>(R.id.etName).text.toString()
                    val selectedSexIndex = activity.selectedSexIndex
                    val isSafePassword = activity.isSafePassword

                    // The name must consist of Chinese characters only
                    var nameValid = true
                    // The name must have one or more characters in U+4E00 to U+9FA5, so an empty
                    // name fails. For example, "张三" passes and "Zhang" fails.
                    if (!Regex("^[\\u4e00-\\u9fa5]+\$").matches(name)) {
                        ToastUtils2.showToastRes(2131886459)
                        nameValid = false
                    }

                    // The phone is checked only after the name has passed, and the password only
                    // after the phone.
                    if (nameValid && InputValidator.checkPhone(phone)) {
                        // The isSafePassword flag decides whether the strong or the ordinary
                        // password rule applies.
                        val pwdValid = if (isSafePassword) {
                            InputValidator.checkStrongPassword(pwd)
                        } else {
                            InputValidator.checkPassword(pwd)
                        }
                        if (pwdValid) {
                            viewModel.showLoading(false)
                            // Registration starts only after every check has passed, and it gets
                            // the raw field texts, the sex index and the invite code.
                            viewModel.launchUI { registerCoroutine(viewModel, phone, pwd, smsCode, name, selectedSexIndex, inviteCode) }
                        }
                    }
                }
            }
            2 -> {
                val popup = target as SelectEvnoVanPopup
                val idx = popup.doctorItemBinder.selectedPosition
                var doctorVo: EvnoVan.EvnoVanBean? = null
                // A position of -1 means nothing is selected, so doctorVo stays null while idx is
                // still passed through as -1.
                val selectedPos = popup.doctorItemBinder.selectedPosition
                if (selectedPos != -1) {
                    doctorVo = popup.doctors[selectedPos]
                }
                // The listener gets false, an empty string, the index and the doctor, or null when
                // nothing is selected.
                popup.listener.invoke(false, "", idx, doctorVo)
            }
            3 -> {
                (target as BaseReadActivity).finish()
            }
            4 -> {
                val fragment = target as FeedbackCommentFragment
                val viewModel = fragment.mViewModel
                // The request takes the status id, then three answers, visit, satisfied and solve,
                // each coded 2 when its Yes button is enabled and 1 otherwise.
                val req = Feedback.CommentReq(
                    fragment.status.id,
                    if (fragment.requireView().findViewById<Button>(R.id.btnVisitYes).isEnabled) 2 else 1,
                    if (fragment.requireView().findViewById<Button>(R.id.btnSatisfiedYes).isEnabled) 2 else 1,
                    if (fragment.requireView().findViewById<Button>(R.id.btnSolveYes).isEnabled) 2 else 1
                )
                // Submits the comment, wires success to SetSecondEmptyLambda and errors to
                // showErrorToastB, and passes the trailing null, true and false flags unchanged.
                viewModel.launchOnlySuccess(
                    { submitComment(req) },
                    SetSecondEmptyLambda(viewModel),
                    { showErrorToastB(viewModel, it) },
                    null, true, false
                )
            }
            5 -> {
                val activity = target as WithdrawActivity
                // At most 5 withdrawals are allowed per month
                if (5 - activity.mWithdrawInfo.cashoutTimes <= 0) {
                    activity.showToast("本月可提现次数为0，请下月操作")
                    return
                }
                val money = activity.findViewById<EditText>(R.id.etWithdrawMoney).text.toString().double()
                // The three checks run in order, and the first match shows its message and
                // returns. With settleMoney 100, activity.money 50 and an input of 60, the second
                // branch fires.
                when {
                    money > activity.mWithdrawInfo.settleMoney.toDouble() -> {
                        activity.showToast("提现金额大于余额")
                        return
                    }
                    money > activity.money -> {
                        activity.showToast(StringBuilder("提现金额不能大于可提现余额（").append(activity.getString(2131886708, activity.money)).append("元）").toString())
                        return
                    }
                    money < 1.0 -> {
                        activity.showToast("提现金额不能低于1元")
                        return
                    }
                    else -> {}
                }
                // This runs only after every check has passed, and the popup gets the field text
                // as typed, not the parsed double.
                KeyboardUtils.hideSoftInput(activity)
                activity.popup.value.s()
                activity.popup.value.setWithdrawMoney(activity.findViewById<EditText>(R.id.etWithdrawMoney).text.toString())
            }
            6 -> {
                val popup = target as AnnouncementPopup
                // When a callback is set, it gets the popup before d() is called, and d() is
                // called in both branches.
                val confirmListener = popup.dismissCallback
                if (confirmListener != null) {
                    confirmListener.invoke(popup)
                    popup.d()
                } else {
                    popup.d()
                }
            }
            7 -> {
                val popup = target as BottomSelectorPopupView<Any?>
                popup.d()
                popup.listener?.let {
                    val idx = popup.selectedIndex
                    // When nothing is selected (-1), the listener is told index 0, together with
                    // selectedItem.
                    it.onItemClick(v, if (idx != -1) idx else 0, popup.selectedItem)
                }
            }
            8 -> {
                // The target string is posted on the "KEY_TIME_ITEM_CLICK" channel.
                EventBus.get("KEY_TIME_ITEM_CLICK").post(target as String)
            }
            else -> {
                val popup = target as DosAgeCheckPopupView
                popup.d()
                popup.listener?.onConfirm()
            }
        }
    }
}
