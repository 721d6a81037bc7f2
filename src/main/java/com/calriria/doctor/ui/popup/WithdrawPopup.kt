/*
 * Centered withdrawal confirmation popup that shows an amount, a handling fee and the net amount,
 * all derived from money. Since both setWithdrawMoney and n() call updateDisplay, the amount may
 * be set before or after n() has run.
 */
package com.calriria.doctor.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import kotlinx.android.synthetic.main.layout_withdraw_money.view.*

// 提现弹窗
class WithdrawPopup(
    context: Context,
    val listener: ((String) -> Unit)?
) : CenterPopupView(context) {


    fun setWithdrawMoney(money: String) {
        this.money = money
        updateDisplay()
    }

    // 金额
    var money = ""

    override fun getImplLayoutId(): Int = R.layout.layout_withdraw_money

    override fun n() {
        tvSure.setOnClickListener{
            // This passes the stored amount string, not the net figure. This click does not call
            // d().
            listener?.invoke(money)
        }
        tvCancel.setOnClickListener{
            d()
        }

        updateDisplay() // 显示时更新数据
    }

    // 更新显示
    @SuppressLint("SetTextI18n")
    private fun updateDisplay() {
        if (money.isEmpty()) return
        val value = money.toDouble()
        // The fee is 0.1% with a floor of 0.1. An amount of 500 gives 0.5 and a net of 499.5. An
        // amount of 50 gives 0.05, which is raised to 0.1, for a net of 49.9.
        var handingFee = value * 0.001
        if (handingFee < 0.1) handingFee = 0.1
        val realMoney = value - handingFee
        // The ?. calls skip any view that is not found.
        tvMoney?.text = context.getString(2131886706, money)
        tvHandingFee?.text = "-" + context.getString(2131886707, handingFee)
        tvRealMoney?.text = context.getString(2131886707, realMoney)
    }

}
