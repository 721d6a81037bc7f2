/*
 * Centered popup for unbinding a bank card with an SMS code. It shows a hint built from the bound
 * phone number and hands both the code request and the typed code to the caller's UnbindListener.
 * The popup neither sends the SMS nor checks the code itself, and a null listener leaves both
 * buttons inert.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import kotlinx.android.synthetic.main.layout_unbind_bank_card_popup.view.*
import app.util4.ResendCodeTimer

/**
 * 解绑银行卡弹窗
 */
class UnbindBankPopup(
    context: Context,
    val phone: String, // 绑定手机号
    val listener: UnbindListener?
) : CenterPopupView(context) {

    var smsSender: ResendCodeTimer? = null

    interface UnbindListener {
        fun onSendCode(phone: String)
        fun onConfirmUnbind(code: String)
    }

    override fun getImplLayoutId(): Int = R.layout.layout_unbind_bank_card_popup

    override fun n() {
        // 设置手机号提示内容
        tvContent.text = context.getString(R.string.unbind_card_sms_hint, phone)

        // 验证码输入监听
        etSmsCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Confirm is enabled only while the field holds at least one character, and
                // whitespace counts as input.
                tvSure.isEnabled = s.toString().isNotEmpty()
            }
        })

        // 获取验证码点击
        tvSendSmsCode.setOnClickListener {
            listener?.onSendCode(phone)
        }

        // 取消按钮点击
        tvCancel.setOnClickListener { d() }

        // 确定按钮点击
        tvSure.setOnClickListener {
            // The text is passed as typed, untrimmed. This click does not call d(), so the caller
            // decides what happens next.
            listener?.onConfirmUnbind(etSmsCode.text.toString())
        }
    }


}
