/*
 * Bottom popup offering local upload, photo upload and, when showDelete is true, delete. Each row
 * gets a click-listener object built from this popup and an integer code. ImageUploadListener has
 * one callback for each of the three rows.
 */
package com.calriria.doctor.ui.popup

import android.content.Context
import com.elrivia.code.extend.setVisible
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R
import app.login.ActionClickListener2
import app.login.ActivityClickListener
import app.login.ProfileClickListener
import kotlinx.android.synthetic.main.layout_upload_image_popup.view.*

class UploadImagePopup(
    mContext: Context,
    // 是否显示删除
    private val showDelete: Boolean,
    val listener: ImageUploadListener?
) : BottomPopupView(mContext) {

    interface ImageUploadListener {
        fun onLocalUpload()
        fun onPhotoUpload()
        fun onDelete()
    }

    /** ImageUploadListener under the other name a caller gives it. */
    interface UploadCallback : ImageUploadListener

    override fun getImplLayoutId(): Int = R.layout.layout_upload_image_popup

    override fun n() {
        // Each choice closes the popup, then tells the listener.
        // 本地上传
        tvLocalUpload.setOnClickListener(ProfileClickListener(this, 6))

        // 拍照上传
        tvPhotoUpload.setOnClickListener(ActivityClickListener(this, 5))

        //  删除
        tvDelete.setVisible(showDelete)

        // The delete listener is attached whatever showDelete is. Only the row's visibility
        // depends on the flag.
        tvDelete.setOnClickListener(ActionClickListener2(this, 6))
    }

}
