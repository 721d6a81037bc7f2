/*
 * Sets owner.pendingSoftTypeSwitch before scheduling a hide, whichever view was tapped.
 */
package app.mirito

import android.widget.TextView

private class TextClickLambda(
    private val owner: SafeKeyboardUtil,
) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        owner.pendingSoftTypeSwitch = true
        owner.scheduleHide()
    }
}
