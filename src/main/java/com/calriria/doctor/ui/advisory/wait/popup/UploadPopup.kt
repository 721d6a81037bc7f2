/*
 * A bottom popup with album, camera and cancel choices. Each choice calls d() and then passes a
 * code to listener: 2 for the album, 0 for the camera and 1 for cancel.
 */
package com.calriria.doctor.ui.advisory.wait.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.calriria.doctor.R

class UploadPopup(
    context: Context,
    val listener:  (isPicture: Int) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_update
    }

    override fun n() {
        findViewById<TextView>(R.id.photoAlbumView).setOnClickListener{
            d()
            listener.invoke(2)
        }
        findViewById<TextView>(R.id.cameraView).setOnClickListener{
            d()
            listener.invoke(0)
        }
        findViewById<TextView>(R.id.cancelView).setOnClickListener{
            d()
            listener.invoke(1)
        }
    }



}
