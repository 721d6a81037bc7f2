package popupcallback

/**
 * Hooks a popup calls around showing and dismissing (set as PopupConfig.popupCallback). Each does
 * nothing unless overridden.
 */
open class PopupCallback {

    /** Before the popup starts to show. */
    open fun beforeShow() {}

    /** When the popup is fully shown. */
    open fun onShow() {}

    /** Before the popup starts to dismiss. */
    open fun beforeDismiss() {}

    /** When the popup is fully dismissed. */
    open fun onDismiss() {}
}
