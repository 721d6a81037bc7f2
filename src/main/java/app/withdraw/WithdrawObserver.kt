/*
 * Fills the withdraw screen from a Withdraw value: it stores the info on the activity, shows the
 * masked card number and account name, computes the available balance, picks its label and shows
 * the remaining cashout count.
 */
package app.withdraw

import android.widget.TextView
import androidx.lifecycle.Observer
import app.util4.CommonUtils
import com.calriria.doctor.R
import com.calriria.doctor.data.Withdraw
import com.calriria.doctor.ui.my.account.withdraw.WithdrawActivity
import java.math.BigDecimal

class WithdrawObserver(private val withdrawActivity: WithdrawActivity) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        (t as Withdraw).let {
            withdrawActivity.mWithdrawInfo = it.info
            withdrawActivity.run {
                findViewById<TextView>(R.id.tvWithdrawBankCode).text =
                    CommonUtils.maskCardNumber(mWithdrawInfo.bankAccount)
                findViewById<TextView>(R.id.tvWithdrawBankName).text = mWithdrawInfo.accountName
                val settleMoney: String = mWithdrawInfo.settleMoney
                val noSettleMoney: String = mWithdrawInfo.noSettleMoney
                // available balance = settled minus not yet settled
                money = BigDecimal(settleMoney).subtract(
                    BigDecimal(noSettleMoney)

                ).toDouble()
                findViewById<TextView>(R.id.tvWithdrawCanUse).text =
                    if (mWithdrawInfo.noSettleMoney.toDouble() > 0.0) "可提现余额 " + getString(2131886707, money) else "余额 " + getString(
                        2131886707, money
                    )
                // The format argument is 5 minus cashoutTimes, so 2 past cashouts pass 3.
                findViewById<TextView>(R.id.tvWithDrawCountTips).text =
                    getString(2131887283, 5 - mWithdrawInfo.cashoutTimes)
            }
        }
    }
}
