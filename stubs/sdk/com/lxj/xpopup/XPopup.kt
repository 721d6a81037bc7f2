// Stand-in for XPopup 2.x XPopup (unserved library): the builder that attaches settings to a popup view
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView

object XPopup {
    class Builder(private val context: Context) {
        /** the popup keeps the settings it already has */
        fun asCustom(popupView: BasePopupView): BasePopupView = popupView
    }
}
