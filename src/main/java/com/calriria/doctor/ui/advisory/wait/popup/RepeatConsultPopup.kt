package com.calriria.doctor.ui.advisory.wait.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.databinding.PopupRepeatConsultBinding
import app.util.setThrottleClick as click

class RepeatConsultPopup(
    context: Context,
    private val content: String,
    private val centerListener: () -> Unit,
    private val rightListener: () -> Unit
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return 2131493717
    }

    override fun n() {
        PopupRepeatConsultBinding.bind(popupImplView).run {
            titleView.text = "重复问诊提示"
            contentView.text = content

            // The left button only calls d() and notifies no listener.
            leftView.click {
                d()
            }
            // Unlike the right button, this invokes centerListener without calling d() first.
            centerView.click {
                centerListener.invoke()
            }
            rightView.click {
                d()
                rightListener.invoke()
            }
        }
    }

    companion object
}
