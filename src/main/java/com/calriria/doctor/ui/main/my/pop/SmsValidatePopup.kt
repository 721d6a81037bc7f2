/*
 * Centered popup confirming that an SMS code was sent: n() shows the doctor's masked phone tail
 * and starts a countdown on countButton, while onDestroy() and o() cancel it.
 */
package com.calriria.doctor.ui.main.my.pop

import android.content.Context
import android.annotation.SuppressLint
import config.AuthConfig
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import kotlinx.android.synthetic.main.pop_sms_validate.view.*
import utils.VideoAllCallBackAdapter

@SuppressLint("ViewConstructor")
internal class SmsValidatePopup constructor(context: Context) : CenterPopupView(context) {

    override fun n() {
        AuthConfig.fetchDoctor { doctor ->
            doctor?.run {
                val phoneNumber = doctor?.phone
                // A phone like 12345678901 becomes 123****8901; a null phone or any length other
                // than 11 shows "-".
                textTv.text = "短信验证码已发送\n本机尾号${phoneNumber?.takeIf { it.length == 11 }?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2") ?: "-"}"
            }
        }
        mCountDownTimer.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer.cancelTimer()
    }

    /**
     * The listener reads this property only on click, after the lazy block has returned.
     */
    private val mCountDownTimer: VideoAllCallBackAdapter by lazy {
        countButton.setOnClickListener {
            mCountDownTimer.start()
        }
        VideoAllCallBackAdapter(60, 1000L, countButton)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_sms_validate
    }

    override fun o() {
        mCountDownTimer.cancelTimer()
    }
}
