/*
 * Shows a centered XPopup dialog built from popup_disease_finish. It adds only a width limit tied
 * to the app width, and it keeps no state and registers no listeners.
 */
package com.calriria.doctor.ui.advisory.chat.popup

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.calriria.doctor.R

@StabilityInferred(parameters = 0)
class FinishPopupView constructor(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_disease_finish

    override fun n() {
        throw NullPointerException()
    }

    /**
     * Width is capped at 80% of XPopupUtils.getAppWidth(context), truncated to an Int.
     */
    override fun getMaxWidth() = (XPopupUtils.getAppWidth(context) * 0.8F).toInt()

}
