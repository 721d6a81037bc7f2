package com.calriria.doctor.ui.popup

import android.content.Context
import android.view.View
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
     * The layout and view ids are raw numbers. The lookups below need those ids to exist in this
     * layout.
     */
    override fun getImplLayoutId(): Int =  2131493756

    override fun n() {
        // With a null listener, the two upload choices do nothing.
        findViewById<View>(2131297679).setOnClickListener {
            listener?.onTakePhoto()
        }

        findViewById<View>(2131298281).setOnClickListener {
            listener?.onPickFromAlbum()
        }

        findViewById<View>(2131298859).setOnClickListener {
            d()
        }
    }



}
