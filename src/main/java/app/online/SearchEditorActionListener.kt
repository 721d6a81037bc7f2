/*
 * Runs a patient search from the main search box when the keyboard's search action is pressed.
 */
package app.online

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.databinding.ActivityOpenOnlineBinding
import com.calriria.doctor.ui.home.online.OpenOnlineActivity

class SearchEditorActionListener(
    private val activity: OpenOnlineActivity,
    private val binding: ActivityOpenOnlineBinding,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Other IME actions return false, so default handling still applies.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        KeyboardUtils.hideSoftInput(v)
        // The key is trimmed here, unlike the refresh listener, which sends the raw text.
        activity.searchPatient(binding.searchEditView.text.toString().trim(), true)
        return true
    }
}
