// Stand-in for XPopup 2.x PopupInfo (unserved library): one popup's settings; the one-letter names are the ones the app's code uses
package com.lxj.xpopup.core

import android.view.View
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.enums.PopupType
import com.lxj.xpopup.interfaces.XPopupCallback

open class PopupInfo {
    @JvmField var popupType: PopupType? = null
    @JvmField var isDismissOnBackPressed: Boolean = true
    @JvmField var isDismissOnTouchOutside: Boolean = true
    @JvmField var hasShadowBg: Boolean = true
    @JvmField var atView: View? = null
    @JvmField var xPopupCallback: XPopupCallback? = null
    @JvmField var popupPosition: PopupPosition? = null
    @JvmField var maxWidth: Int = 0
    @JvmField var maxHeight: Int = 0
    @JvmField var offsetX: Int = 0
    @JvmField var offsetY: Int = 0
    @JvmField var isCenterHorizontal: Boolean = false
    @JvmField var autoOpenSoftInput: Boolean = false
    @JvmField var autoFocusEditText: Boolean = true
    @JvmField var isMoveUpToKeyboard: Boolean = true
    @JvmField var isDestroyOnDismiss: Boolean = false
    /** whether the popup is laid into the activity's views rather than a window (this stand-in always is) */
    @JvmField var isViewMode: Boolean = false
    /** an int setting the code sets (to 1) without reading it */
    @JvmField var j: Int = 0
    /** an int setting the code sets (to 0) without reading it */
    @JvmField var r: Int = 0

    var dismissOnBackPressed: Boolean
        get() = isDismissOnBackPressed
        set(v) { isDismissOnBackPressed = v }
    var dismissOnTouchOutside: Boolean
        get() = isDismissOnTouchOutside
        set(v) { isDismissOnTouchOutside = v }
    var popupCallback: XPopupCallback?
        get() = xPopupCallback
        set(v) { xPopupCallback = v }
    var destroyOnDismiss: Boolean
        get() = isDestroyOnDismiss
        set(v) { isDestroyOnDismiss = v }
    var moveUpToKeyboard: Boolean
        get() = isMoveUpToKeyboard
        set(v) { isMoveUpToKeyboard = v }

    // the shrunk names the callers use
    var a: PopupType?
        get() = popupType
        set(v) { popupType = v }
    var b: Boolean
        get() = isDismissOnBackPressed
        set(v) { isDismissOnBackPressed = v }
    var c: Boolean
        get() = isDismissOnTouchOutside
        set(v) { isDismissOnTouchOutside = v }
    var d: View?
        get() = atView
        set(v) { atView = v }
    var g: XPopupCallback?
        get() = xPopupCallback
        set(v) { xPopupCallback = v }
    var h: Boolean
        get() = autoFocusEditText
        set(v) { autoFocusEditText = v }
    var i: PopupPosition?
        get() = popupPosition
        set(v) { popupPosition = v }
    var k: Int
        get() = offsetY
        set(v) { offsetY = v }
    var l: Boolean
        get() = isDestroyOnDismiss
        set(v) { isDestroyOnDismiss = v }
    var m: Boolean
        get() = isCenterHorizontal
        set(v) { isCenterHorizontal = v }
    var p: Boolean
        get() = autoOpenSoftInput
        set(v) { autoOpenSoftInput = v }
    var q: Boolean
        get() = isMoveUpToKeyboard
        set(v) { isMoveUpToKeyboard = v }
}
