/*
 * One click listener shared by several screens and popups: the integer given with the target picks
 * the action to run, and the target is cast to that screen's class. A mismatched pair therefore
 * throws ClassCastException only when the click happens, not when the listener is built. Any type
 * outside 0 to 5, negatives included, goes to SessionFragment.p.
 */
package app.feedback

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.feedback.FeedbackCommentFragment
import com.calriria.doctor.ui.my.account.bank.BankEditActivity
import com.calriria.doctor.ui.popup.GivePopup
import com.calriria.doctor.ui.popup.WithdrawPopup
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestActivity
import com.sytenix.oskit.fragment.SessionFragment
import app.bank.request.BankNameErrorToastHandler
import app.bank.request.BankNameUpdateLambda
import app.bank.request.FetchBankNameCoroutine

class ClickDispatcher(private val target: Any, private val type: Int) :
    View.OnClickListener {

    // type decides which kind of target this click belongs to
    override fun onClick(view: View) {
        when (type) {
            0 -> (target as FeedbackCommentFragment).setVisitState(false)
            1 -> (target as BankEditActivity).run {
                KeyboardUtils.hideSoftInput(this)
                // The bank names are fetched only while the list is still empty; once it is
                // filled, later clicks just call s() on the list popup.
                if (bankList.isEmpty()) {
                    mViewModel.run {
                        // Shows a loading dialog but suppresses the automatic error toast, so
                        // failures are reported only through BankNameErrorToastHandler.
                        launchOnlySuccess(
                            FetchBankNameCoroutine(),
                            BankNameUpdateLambda(this),
                            BankNameErrorToastHandler(this),
                            isShowDialog = true,
                            isShowErrorToast = false
                        )
                    }
                } else {
                    bankListPopup.s()
                }
            }
            2 -> (target as GivePopup).run {
                listener.invoke(3)
                d()
            }
            3 -> (target as WithdrawPopup).run {
                // Here d() runs before the listener, the reverse of type 2; if listener is null,
                // money is not delivered.
                d()
                listener?.invoke(money)
            }
            4 -> (target as PrescriptionSuggestFragment).updateUseType(false)
            5 -> (target as PrescriptionSuggestActivity).run {
                KeyboardUtils.hideSoftInput(view)
                sexPopup?.s()
            }

            else -> SessionFragment.p(target as SessionFragment, view)
        }
    }
}
