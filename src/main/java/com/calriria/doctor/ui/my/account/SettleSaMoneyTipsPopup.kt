/*
 * A centered XPopup dialog showing the settle tips layout.
 */
package com.calriria.doctor.ui.my.account

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import kotlinx.android.synthetic.main.dialog_settle_sa_money_tips.view.ivClose

class SettleSaMoneyTipsPopup(context: Context) :
    CenterPopupView(context) {

    override fun onCreate() {
        // The close icon dismisses the popup.
        ivClose.setOnClickListener { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_settle_sa_money_tips
    }
}
