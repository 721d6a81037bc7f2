// Stand-in for XPopup 2.x PartShadowPopupView (unserved library): a full-width popup under its anchor, shading only below it
package com.lxj.xpopup.impl

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView

open class PartShadowPopupView(context: Context) : AttachPopupView(context) {
    override fun placeContent(params: LayoutParams) {
        super.placeContent(params)
        params.width = LayoutParams.MATCH_PARENT
    }
}
