package popup

import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.enums.PopupType

/**
 * The app's settings of one popup: XPopup's popup info (what BasePopupView.popupInfo holds),
 * with the further names the app's popups set.
 */
open class PopupConfig : PopupInfo() {

    /** The side of atView an attached popup opens on (popupPosition). */
    var preferredSide: PopupPosition?
        get() = popupPosition
        set(value) {
            popupPosition = value
        }

    /** The popup type by its index in PopupType (0 center, 1 bottom, 2 attached …). */
    var type: Int
        get() = popupType?.ordinal ?: -1
        set(value) {
            popupType = PopupType.values()[value]
        }

    /** 1 when the popup moves up above the soft keyboard (moveUpToKeyboard), else 0. */
    var meetSoftKeyboard: Int
        get() = if (isMoveUpToKeyboard) 1 else 0
        set(value) {
            isMoveUpToKeyboard = value != 0
        }

    /** Whether the back key and a touch outside dismiss the popup. */
    var dismissable: Boolean
        get() = isDismissOnBackPressed && isDismissOnTouchOutside
        set(value) {
            isDismissOnBackPressed = value
            isDismissOnTouchOutside = value
        }

    /** Whether the back key dismisses the popup (dismissOnBackPressed). */
    var isFlagOne: Boolean
        get() = isDismissOnBackPressed
        set(value) {
            isDismissOnBackPressed = value
        }

    /** Whether a touch outside dismisses the popup (dismissOnTouchOutside). */
    var isFlagTwo: Boolean
        get() = isDismissOnTouchOutside
        set(value) {
            isDismissOnTouchOutside = value
        }

    /** Whether the soft keyboard opens with the popup (autoOpenSoftInput). */
    var isFlagThree: Boolean
        get() = autoOpenSoftInput
        set(value) {
            autoOpenSoftInput = value
        }
}
