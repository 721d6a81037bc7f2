/*
 * Watches touches on EditText fields to tell a tap from a drag, and on a tap of a focused field
 * opens the custom keyboard through owner.showForEditText. ACTION_DOWN records raw screen
 * coordinates in scrollTracker and ACTION_UP records them in scrollTrackerTemp, with startIndex
 * holding x and endIndex holding y. Both trackers are zeroed after the comparison.
 */
package app.mirito

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import kotlin.math.abs

class KeyboardTouchListener(
    private val owner: SafeKeyboardUtil,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val keyboardUtil = owner
        if (v is EditText) {
            // The system keyboard is hidden on every touch except when softType and keyboardMode
            // are both 1.
            if (keyboardUtil.softType != 1 || keyboardUtil.keyboardMode != 1) {
                keyboardUtil.hideSystemKeyboard(v)
            }

            if (event.action == MotionEvent.ACTION_DOWN) {
                keyboardUtil.scrollTracker.apply {
                    this.startIndex = event.rawX.toInt()
                    this.endIndex = event.rawY.toInt()
                }
            } else if (event.action == MotionEvent.ACTION_UP) {
                keyboardUtil.scrollTrackerTemp.apply {
                    this.startIndex = event.rawX.toInt()
                    this.endIndex = event.rawY.toInt()
                }

                val startTracker = keyboardUtil.scrollTracker
                val endTracker = keyboardUtil.scrollTrackerTemp

                var isClick = false

                // A tap needs under 10 px of movement on each axis. For example, down at (100,200)
                // and up at (105,204) give the midpoint (102,202), which passes for a view at
                // (50,180) sized 300x60, since 350 >= 102 and 240 >= 202.
                if (abs(startTracker.startIndex - endTracker.startIndex) < 10 &&
                    abs(startTracker.endIndex - endTracker.endIndex) < 10
                ) {
                    val location = IntArray(2)
                    v.getLocationOnScreen(location)
                    val width = v.width
                    val height = v.height
                    val touchX = (startTracker.startIndex + endTracker.startIndex) / 2
                    val touchY = (startTracker.endIndex + endTracker.endIndex) / 2

                    isClick = location[0] + width >= touchX && location[1] + height >= touchY
                }

                if (isClick && v.hasFocus()) {
                    if (keyboardUtil.softType == 1 && keyboardUtil.keyboardHeight <= 0) {
                        KeyboardUtils.toggleSoftInput()
                    }

                    // Returning here leaves the field alone when it already owns the visible
                    // keyboard, and it also skips the tracker reset below.
                    if (keyboardUtil.currentEditText == v && keyboardUtil.isKeyContainerVisible()) {
                        return false
                    }

                    keyboardUtil.showForEditText(v, isFocused = true)
                }

                keyboardUtil.scrollTracker.apply {
                    this.startIndex = 0
                    this.endIndex = 0
                }
                keyboardUtil.scrollTrackerTemp.apply {
                    this.startIndex = 0
                    this.endIndex = 0
                }
            }
        }
        // Never consumes the event, so the EditText's own touch handling still runs.
        return false
    }
}
