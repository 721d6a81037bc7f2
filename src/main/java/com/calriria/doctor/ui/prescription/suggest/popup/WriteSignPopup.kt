/*
 * Bottom popup where a doctor signs by hand and, on confirm, gets back either a rendered bitmap or
 * a text signature. DoctorSignObserver, given this popup, runs through AppSession.runWithDoctor on
 * create and again on each sign-update event while the popup is shown. The public isBitmapMode and
 * signText fields decide which result confirm sends.
 */
package com.calriria.doctor.ui.prescription.suggest.popup

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R

import app.chat.EventBus
import app.util.setThrottleClick as setOnClick

import app.config.AppSession

import app.prescription.binders.DoctorSignObserver

import kotlinx.android.synthetic.main.layout_write_sign_popup.view.*

import app.util4.DoctorRouter

class WriteSignPopup constructor(
    val mContext: Context,
    val owner: LifecycleOwner,
    val showCamera: Boolean,
    val listener: (String, Bitmap?) -> Unit
) : BottomPopupView(mContext) {

    /**
     * When true, confirm sends an empty string with a bitmap snapshot; when false, it sends
     * signText with a null bitmap. Every emission from signView's live data resets this to true.
     */
    var isBitmapMode: Boolean = true
    var signText: String = ""

    /**
     * Kept as a single field so that onDismiss removes the same observer instance that onShow
     * registered.
     */
    private val signUpdateObserver = Observer<Any> {
        AppSession.runWithDoctor(DoctorSignObserver(this))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_write_sign_popup
    }

    override fun onCreate() {
        AppSession.runWithDoctor(DoctorSignObserver(this))
        tvCamera.setVisible(showCamera)
        tvCamera.setOnClick { DoctorRouter.route(mContext, "signPicture") }
        // Any value returns the popup to bitmap mode; false, as posted when clearing, disables
        // confirm.
        signView.signLiveData.observe(owner) {
            isBitmapMode = true
            tvSure.isEnabled = it
        }
        tvModify.setOnClick {
            signView.setSingEnable(true)
            // Wipe the drawn signature and reset the pen colour
            if (signView.bitmapCanvas != null) {
                signView.signLiveData.value = false
                signView.paint.color = signView.strokeColor
                // CLEAR mode wipes every pixel to transparent whatever colour is passed, so the
                // canvas is emptied rather than filled.
                signView.bitmapCanvas!!.drawColor(signView.backgroundColor, PorterDuff.Mode.CLEAR)
                signView.paint.color = signView.strokeColor
                signView.invalidate()
            }
        }
        tvSure.setOnClick {
            dismiss()
            if (isBitmapMode) {
                val width = signView.width
                val height = signView.height
                // The snapshot is drawn over white, so areas cleared to transparent come out
                // white. createBitmap throws if signView's width or height is zero.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                canvas.drawColor(Color.WHITE)
                signView.layout(0, 0, width, height)
                signView.draw(canvas)
                if (bitmap == null) {
                    listener("", signView.bitmap)
                } else {
                    listener("", bitmap)
                }
            } else {
                listener(signText, null)
            }
        }
    }

    // While shown, refreshes the doctor's stored signature whenever a sign update succeeds
    // (registered once a show: onCreate runs just before the first onShow).
    override fun onShow() {
        super.onShow()
        EventBus.get<Any>("KEY_SIGN_UPDATE_SUCCESS").observe(owner, signUpdateObserver)
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBus.get<Any>("KEY_SIGN_UPDATE_SUCCESS").removeObserver(signUpdateObserver)
    }
}
