// Stand-in for XPopup 2.x XPopupCallback (unserved library): hears a popup's show and dismiss steps
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

interface XPopupCallback {
    fun onCreated(popupView: BasePopupView?) {}
    fun beforeShow(popupView: BasePopupView?) {}
    fun onShow(popupView: BasePopupView?) {}
    fun beforeDismiss(popupView: BasePopupView?) {}
    fun onDismiss(popupView: BasePopupView?) {}
    fun onBackPressed(popupView: BasePopupView?): Boolean = false
}
