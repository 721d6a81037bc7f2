/*
 * Bottom popup offering two sources for an authentication head photo, taking a photo or picking
 * one from the album, plus a cancel row, with choices reported through AuthHeadListener.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.View
import app.login.ActionClickListener3
import app.login.ActionClickListener4
import app.login.StateClickListener
import com.calriria.doctor.R
import com.lxj.xpopup.core.BottomPopupView

/**
 * 上传认证头像弹窗
 */
class UploadAuthHeadPopup(
    mContext: Context,
    val listener: AuthHeadListener?
) : BottomPopupView(mContext){

    interface AuthHeadListener {
        fun onTakePhoto()
        fun onPickFromAlbum()
    }

    /**
     * n() looks up leftActionView, rightActionView and tvCancel by ID, so this layout must contain
     * all three. Otherwise setOnClickListener is called on a null view.
     */
    override fun getImplLayoutId(): Int =  R.layout.popup_upload_auth_head

    override fun n() {
        // Each choice closes the popup, then tells the listener (a null listener does nothing).
        findViewById<View>(R.id.leftActionView).setOnClickListener(ActionClickListener4(this, 6))
        findViewById<View>(R.id.rightActionView).setOnClickListener(ActionClickListener3(this, 4))
        findViewById<View>(R.id.tvCancel).setOnClickListener(StateClickListener(this, 6))
    }



}
