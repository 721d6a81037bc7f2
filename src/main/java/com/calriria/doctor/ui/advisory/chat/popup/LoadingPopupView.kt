/*
 * Shows a centered popup that only inflates popup_loading. It has no state, listeners or size
 * limits of its own.
 */
package com.calriria.doctor.ui.advisory.chat.popup

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.R

@StabilityInferred(parameters = 0)
class LoadingPopupView(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_loading
}
