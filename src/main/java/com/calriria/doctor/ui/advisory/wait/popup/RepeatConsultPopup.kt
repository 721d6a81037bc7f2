/*
 * A centered popup with a fixed title, the given content text and three throttled buttons. The
 * first button only calls d(). The center button invokes centerListener without calling d(). The
 * right button calls d() and then rightListener.
 */
package com.calriria.doctor.ui.advisory.wait.popup

import android.content.Context
import com.calriria.doctor.R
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
        return R.layout.popup_repeat_consult
    }

    override fun n() {
        PopupRepeatConsultBinding.bind(popupImplView).run {
            repeatConsultBtn_6.text = "重复问诊提示"
            repeatConsultBtn_24.text = content

            repeatConsultBtn_1.click {
                d()
            }
            // Unlike the other two handlers, this one never calls d() and only runs
            // centerListener.
            repeatConsultBtn9.click {
                centerListener.invoke()
            }
            repeatConsultBtn_12.click {
                d()
                rightListener.invoke()
            }
        }
    }

    companion object
}
