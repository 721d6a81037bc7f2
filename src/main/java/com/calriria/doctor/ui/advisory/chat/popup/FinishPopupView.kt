package com.calriria.doctor.ui.advisory.chat.popup

import androidx.compose.runtime.internal.StabilityInferred
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.h_2
import com.calriria.doctor.R

@StabilityInferred(parameters = 0)
class FinishPopupView protected constructor(): CenterPopupView(null) {
    override fun getImplLayoutId() = R.layout.popup_disease_finish

    override fun n() {
        throw NullPointerException()
    }

    /**
     * Width is capped at 80% of h_2.q(context), truncated to an Int.
     */
    override fun getMaxWidth() = (h_2.q(context) * 0.8F).toInt()

}
