/*
 * Applies each AccountData emission to the AccountActivity account screen, and ignores null
 * emissions. It stores the new accountInfo on the activity, switches the WeChat card between its
 * two looks according to isAdvanceAvailable, and rebinds the card button's click. It then
 * refreshes the settle info and reloads the monthly settle list. Every emission rebuilds all of
 * this state, so the screen always reflects the latest data.
 */
package account

import androidx.lifecycle.Observer
import app.util.setThrottleClick
import com.elrivia.code.extend.setVisible
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.data.AccountData
import com.calriria.doctor.ui.my.account.AccountActivity
import com.calriria.doctor.ui.web.CommonWebActivity
import kotlinx.android.synthetic.main.activity_account.*
import app.util4.DoctorRouter

class AccountDataObserver(private val accountActivity: AccountActivity) : Observer<AccountData?> {
    override fun onChanged(t: AccountData?) {
        t?.run {
            // Stored first because the nickname line and the click handler below read
            // accountActivity.accountInfo rather than the emitted object.
            accountActivity.accountInfo = this.accountInfo
            with(accountActivity) {
                if (isAdvanceAvailable) {
                    rightArrowView.setVisible(false)
                    wxNickView.setVisible(true)
                    cardActionView.setBackgroundResource(R.drawable.common_btn_small_ripple)
                    bindWxTipView.text = "微信账号"
                    cardActionView.text = "微信提现"
                    wxNickView.text = accountActivity.accountInfo?.wxInfo?.wxNickName
                } else {
                    rightArrowView.setVisible(true)
                    wxNickView.setVisible(false)
                    // Passing 0 clears the ripple background set in the other branch, so a
                    // recycled state does not keep it.
                    cardActionView.setBackgroundResource(0)
                    bindWxTipView.text = "暂未绑定微信账号"
                    cardActionView.text = "微信提现"
                }
                cardActionView.setThrottleClick {
                    // The flag is read again when the click happens, not when the data arrives, so
                    // the target follows the activity's state at click time.
                    if (accountActivity.isAdvanceAvailable) {
                        newIntentWithArg("EXTRA_WEB_URL" to accountActivity.accountInfo!!.wxInfo!!.wxPayUrl, "EXTRA_WEB_TITLE" to "微信提现").apply {
                            setClass(this@with, CommonWebActivity::class.java)
                        }.run { startActivity(this) }
                    } else {
                        DoctorRouter.route(accountActivity, "recipelGuide", arrayOf<Pair<String, Any?>>("EXTRA_ARTICLE_GROUP_TYPE" to 13))
                    }
                }

                //结算信息等其它信息
                updateSettleInfo()

                //结算记录
                monthMoneyAdapter.setItems(this@run.settle.list)
                // The whole list is redrawn because the adapter's items were replaced outright.
                monthMoneyAdapter.notifyDataSetChanged()
            }
        }
    }
}
