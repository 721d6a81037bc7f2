/*
 * Shows a centered popup with a verification-code image and an input field. A tap on the message
 * view passes the entered code to click, and the close icon calls flushedClick. setImg swaps the
 * image in place.
 */
package com.calriria.doctor.ui.account.register

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import com.flyjingfish.openimagefulllib.TrimmedFieldText
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R
import com.calriria.doctor.databinding.PopupVerifyCodeBinding
import app.util4.ToastUtils2 as ToastUtil
import app.util.setThrottleClick as onClick

class VerifyCodePopup(
        context: Context,
        private val bitmap: Bitmap,
        private val click: (String) -> Unit,
        private val flushedClick: () -> Unit
) : CenterPopupView(context) {

    private lateinit var binder: PopupVerifyCodeBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_verify_code
    }

    override fun n() {
        // The binding is made reflectively through the generated static bind method on the
        // inflated popupImplView, and it is kept in binder for setImg.
        val binding = PopupVerifyCodeBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, popupImplView) as PopupVerifyCodeBinding
        binder = binding
        binding.messageTextView.onClick {
            val verifyCode = TrimmedFieldText.of(binding.codeEditText)
            // An empty entry stops here with a toast, so click only ever receives a non-empty
            // code.
            if (verifyCode.isEmpty()) {
                ToastUtil.show("请输入验证码")
                return@onClick
            }
            click(verifyCode as String)
        }
        binding.avatarImageView.setImageBitmap(bitmap)
        binding.closeImageView.onClick {
            flushedClick()
        }
    }

    /**
     * Calling this before the body of n() has run throws, because binder is lateinit.
     */
    fun setImg(bitmap: Bitmap) {
        binder.avatarImageView.setImageBitmap(bitmap)
    }
}
