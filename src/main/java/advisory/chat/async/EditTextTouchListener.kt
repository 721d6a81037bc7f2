/*
 * On each finger-down on the edit text, posts ChatDelayedTask(activity, 2) to run 300 ms later on
 * the edit text's handler.
 */
package advisory.chat.async

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import tasks.ChatDelayedTask
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class EditTextTouchListener(
  private val editText: AppCompatEditText,
  private val activity: ChatActivity,
) : View.OnTouchListener {
  override fun onTouch(view: View, event: MotionEvent): Boolean {
    if (event.action == MotionEvent.ACTION_DOWN) {
      editText.handler.postDelayed(ChatDelayedTask(activity, 2), 300L)
    }
    // Returning false leaves the touch unconsumed, so the edit text still handles it normally, for
    // example by taking focus.
    return false
  }
}
