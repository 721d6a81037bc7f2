/*
 * Bottom popup with two share actions: firstLayout runs onSaveImage and secondLayout runs
 * onShareWx, and each then calls d(). Its binding comes from calling the generated static
 * bind(View) reflectively on popupImplView.
 */
package com.calriria.doctor.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import app.util.setThrottleClick as onClick
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import com.calriria.doctor.databinding.PopupSharePrescriptionLayoutBinding

@SuppressLint("ViewConstructor")
class SharePrescriptionPopup(
    context: Context,
    private val onSaveImage: (() -> Unit),
    private val onShareWx: (() -> Unit)
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_prescription_layout
    }

    override fun n() {
        val viewBinding = PopupSharePrescriptionLayoutBinding::class.java
            .getMethod("bind", View::class.java)
            .invoke(null, popupImplView) as PopupSharePrescriptionLayoutBinding
        viewBinding.firstLayout.onClick {
            onSaveImage.invoke()
            d()
        }
        viewBinding.secondLayout.onClick {
            onShareWx.invoke()
            d()
        }
    }
}
