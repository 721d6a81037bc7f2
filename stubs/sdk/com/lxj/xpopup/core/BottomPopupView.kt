// Stand-in for XPopup 2.x BottomPopupView (unserved library): a popup along the bottom edge, full width
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun placeContent(params: LayoutParams) {
        params.width = LayoutParams.MATCH_PARENT
        params.gravity = Gravity.BOTTOM
    }
}
