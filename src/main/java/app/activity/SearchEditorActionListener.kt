/*
 * Runs the activity's search when the keyboard's search action fires; returning false leaves the
 * event unconsumed, so the editor's default handling still runs.
 */
package app.activity

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.calriria.doctor.base.BaseSearchActivity

class SearchEditorActionListener(val activity: BaseSearchActivity) : TextView.OnEditorActionListener {
  override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId == EditorInfo.IME_ACTION_SEARCH){
      activity.performSearch(true)
    }
    return false
  }
}
