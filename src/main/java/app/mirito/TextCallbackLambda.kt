/*
 * Ignores the tapped view and notifies owner.dismissListener, if one is set.
 */
package app.mirito

import android.widget.TextView

private class TextCallbackLambda(
    private val owner: SafeKeyboardUtil,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        owner.dismissListener?.onDismiss()
    }
}
