// Stand-in for XPopup 2.x PositionPopupView (unserved library): a popup at a set place (top or centred, moved by the offsets)
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.enums.PopupPosition

open class PositionPopupView(context: Context) : BasePopupView(context) {
    override fun placeContent(params: LayoutParams) {
        val info = popupInfo
        var g = if (info.popupPosition == PopupPosition.Bottom) Gravity.BOTTOM else Gravity.TOP
        g = g or if (info.isCenterHorizontal) Gravity.CENTER_HORIZONTAL else Gravity.START
        params.gravity = g
        params.leftMargin = info.offsetX
        params.topMargin = info.offsetY
    }
}
