// Stand-in for XPopup 2.x AttachPopupView (unserved library): a popup next to its anchor view (below it; above it with PopupPosition.Top, or when it has no room below)
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Color
import android.os.Looper
import android.view.Gravity
import com.lxj.xpopup.enums.PopupPosition

open class AttachPopupView(context: Context) : BasePopupView(context) {
    override fun placeContent(params: LayoutParams) {
        params.gravity = Gravity.TOP or Gravity.START
    }

    override fun show(): BasePopupView {
        if (Looper.myLooper() != Looper.getMainLooper()) return super.show()   // shows itself on the main thread
        val result = super.show()
        val info = popupInfo
        if (info.hasShadowBg && this !is com.lxj.xpopup.impl.PartShadowPopupView) setBackgroundColor(Color.TRANSPARENT)
        val anchor = info.atView ?: return result
        post {
            val a = IntArray(2).also { anchor.getLocationOnScreen(it) }
            val me = IntArray(2).also { getLocationOnScreen(it) }
            val lp = popupContentView.layoutParams as LayoutParams
            lp.leftMargin = a[0] - me[0] + info.offsetX
            val below = a[1] - me[1] + anchor.height + info.offsetY
            // as XPopup does: below the anchor, above it when the popup has no room below and the anchor stands in the lower half
            val up = info.popupPosition == PopupPosition.Top || info.popupPosition != PopupPosition.Bottom &&
                below + popupContentView.height > height && a[1] - me[1] + anchor.height / 2 > height / 2
            lp.topMargin = if (up) a[1] - me[1] - popupContentView.height - info.offsetY else below
            popupContentView.layoutParams = lp
        }
        return result
    }
}
