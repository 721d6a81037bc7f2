// Stand-in for XPopup 2.x XPopup (unserved library): the builder that attaches settings to a popup view
package com.lxj.xpopup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo

object XPopup {
    class Builder(private val context: Context) {
        private val popupInfo = PopupInfo()

        fun asCustom(popupView: BasePopupView): BasePopupView {
            if (popupView.popupInfo == null) popupView.popupInfo = popupInfo
            return popupView
        }
    }
}
