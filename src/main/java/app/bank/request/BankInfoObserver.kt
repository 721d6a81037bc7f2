/*
 * Switches the bank edit screen between two modes each time new Bank data arrives. The info is
 * stored on the activity first, because the branch below reads activity.bankInfo rather than the
 * argument. With an account, the name and card fields are locked and filled from the stored info,
 * and the action button offers editing. Without one, both fields are cleared and made editable,
 * and text watchers are attached. In that mode the action button starts disabled, and click
 * listeners are bound to the bank row, the name field and the button.
 */
package app.bank.request

import android.text.InputType
import android.text.method.DigitsKeyListener
import androidx.lifecycle.Observer
import app.feedback.ClickDispatcher
import app.util4.CommonUtils
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.BasePopupView
import com.calriria.doctor.R
import com.calriria.doctor.data.Bank
import com.calriria.doctor.ui.common.title.CommonTitleWithActionLayout
import com.calriria.doctor.ui.my.account.bank.BankEditActivity
import kotlinx.android.synthetic.main.activity_bank_edit.*

class BankInfoObserver(
  private val activity: BankEditActivity
) : Observer<Bank> {

  override fun onChanged(result: Bank) {
    activity.bankInfo = result.info
    val popupView: BasePopupView = activity.wechatWithdrawPopup
    popupView.s()
    if (activity.hasBankAccount()) {

      // '*' is allowed so a masked card number can be displayed.
      activity.etBankCode.inputType = InputType.TYPE_CLASS_NUMBER
      activity.etBankCode.keyListener = DigitsKeyListener.getInstance("0123456789 *")
      activity.tvBankTips.setVisible(false)
      activity.tvAccountMoneyVisibility.setVisible(true)
      val bankInfo: Bank.Info? = activity.bankInfo
      // If the info is null, the fields keep their previous contents, yet the arrow and the title
      // action below still switch to account mode.
      bankInfo?.let {
        activity.etBankOpen.setText(it.bankName)
        activity.etBankOpen.isEnabled = false

        // When activity.enabled is true, the stored account number is masked for display;
        // otherwise it appears in full.
        activity.etBankCode.setText(if (activity.enabled) {
          CommonUtils.maskCardNumber(it.bankAccount)
        } else {
          it.bankAccount
        })
        // All three flags are cleared so the field can neither be edited nor gain focus from a
        // tap.
        activity.etBankCode.isEnabled = false
        activity.etBankCode.isFocusable = false
        activity.etBankCode.isFocusableInTouchMode = false

        activity.tvBankAction.setText(R.string.txt_bank_account_edit)
        activity.tvBankAction.isEnabled = true
      }
      activity.ivBankArrow.setVisible(false)
      // The title layout is cast here, so it must be a CommonTitleWithActionLayout or this line
      // throws a ClassCastException.
      val action = activity.titleLayout as CommonTitleWithActionLayout
      action.setActionText("提现")
    } else {
      activity.etBankCode.inputType = InputType.TYPE_CLASS_NUMBER
      // Without an account, only digits and spaces can be typed; the '*' used for masked numbers
      // is left out.
      activity.etBankCode.keyListener = DigitsKeyListener.getInstance("0123456789 ")
      activity.etBankOpen.setText("")
      activity.etBankOpen.isEnabled = true
      activity.etBankOpen.addTextChangedListener(BankEditWatcher(activity))

      activity.etBankCode.setText("")
      activity.etBankCode.isEnabled = true
      activity.etBankCode.addTextChangedListener(BankEditWatcherAlt(activity))

      activity.tvBankAction.setText(R.string.txt_bank_account_fill)
      activity.tvBankAction.isEnabled = false
      activity.tvBankTips.setVisible(true)
      activity.tvAccountMoneyVisibility.setVisible(false)
      activity.ivBankArrow.setVisible(true)
      val title = activity.titleLayout as CommonTitleWithActionLayout
      title.setActionText("")
      // Tapping the bank row, or the field's words on it, dispatches action 1 to the activity.
      activity.clBankOpen.setOnClickListener(ClickDispatcher(activity, 1))
      activity.etBankOpen.setOnClickListener(ClickDispatcher(activity, 1))
      // The action button binds the typed card (or, once bound, offers to unbind it).
      activity.tvBankAction.setOnClickListener(com.luck.picture.lib.adapter.ConfirmClickListener(activity, 5))
    }
  }
}
