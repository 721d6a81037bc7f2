// Stand-in for XPopup 2.x CenterPopupView (unserved library): a popup in the middle of the screen
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class CenterPopupView(context: Context) : BasePopupView(context) {
    override fun placeContent(params: LayoutParams) {
        params.gravity = Gravity.CENTER
    }
}
