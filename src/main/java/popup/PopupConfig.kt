package popup

import android.view.View
import app.geometry2.EdgeSide
import com.lxj.xpopup.enums.PopupType
import popupcallback.PopupCallback

/**
 * The app's settings of one popup: the info an XPopup popup view holds (BasePopupView.popupInfo)
 * and reads when it shows, attaches, places and dismisses itself.
 */
open class PopupConfig {

    /** Center, bottom, attached to a view … */
    @JvmField
    var popupType: PopupType? = null

    /** Whether a touch outside the content dismisses the popup. */
    @JvmField
    var dismissOnTouchOutside: Boolean? = true

    /** Whether the back key dismisses the popup. */
    @JvmField
    var dismissOnBackPressed: Boolean? = true

    /** Whether the screen behind the popup is dimmed. */
    @JvmField
    var hasShadowBg: Boolean? = true

    /** The view an attached (bubble) popup is placed at. */
    @JvmField
    var atView: View? = null

    /** The side of atView the popup goes to; null lets the popup choose by the room it has. */
    @JvmField
    var popupPosition: EdgeSide? = null

    /** The side of atView tried first when popupPosition is not set. */
    @JvmField
    var preferredSide: EdgeSide? = null

    /** Called around showing and dismissing. */
    @JvmField
    var popupCallback: PopupCallback? = null

    /** Largest width of the content in px; 0 for no limit. */
    @JvmField
    var maxWidth: Int = 0

    /** Shift of an attached popup from its place, in px. */
    @JvmField
    var offsetY: Int = 0

    /** Whether an attached popup is centred horizontally on atView. */
    @JvmField
    var isCenterHorizontal: Boolean = false

    /** Whether the popup view is released when dismissed (shown once only). */
    @JvmField
    var isDestroyOnDismiss: Boolean = false

    /** Whether the popup moves up above the soft keyboard. */
    @JvmField
    var moveUpToKeyboard: Boolean? = true

    /** Shown inside the activity's view tree instead of a window of its own. */
    @JvmField
    var isViewMode: Boolean = false

    var isDismissOnTouchOutside: Boolean?
        get() = dismissOnTouchOutside
        set(value) {
            dismissOnTouchOutside = value
        }

    var destroyOnDismiss: Boolean
        get() = isDestroyOnDismiss
        set(value) {
            isDestroyOnDismiss = value
        }
}
