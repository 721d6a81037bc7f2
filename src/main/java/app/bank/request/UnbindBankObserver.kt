/*
 * Handles a successful send-code result by toasting a confirmation and starting a ResendCodeTimer
 * on the unbind popup's send-code view.
 */
package app.bank.request

import android.widget.TextView
import androidx.lifecycle.Observer
import app.util4.ResendCodeTimer
import com.calriria.doctor.R
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.account.bank.BankEditActivity
import com.calriria.doctor.ui.my.account.bank.BankViewModel
import com.calriria.doctor.ui.popup.UnbindBankPopup

class UnbindBankObserver(
  private val viewModel: BankViewModel,
  private val activity: BankEditActivity
) : Observer<Empty> {

  override fun onChanged(result: Empty) {
    viewModel.showToast(activity.getString(R.string.txt_toast_send_code))
    val popup: UnbindBankPopup = activity.unbindPopup
    // The timer is created only once, bound to the popup's tvSendSmsCode view, and the same
    // instance is started again on later sends.
    if (popup.smsSender == null) {
      popup.smsSender = ResendCodeTimer(popup.findViewById<TextView>(R.id.tvSendSmsCode))
    }
    popup.smsSender?.start()
  }
}
