/*
 * Runs a doctor search with the text in the popup's search box when the keyboard's search action
 * is pressed.
 */
package app.ui.handlers

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.advisory.wait.popup.SelectEvnoVanPopup
import com.calriria.doctor.view.edittext.ClearEditText

class SearchEditorActionListener(private val popup: SelectEvnoVanPopup) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is consumed. Returning false for any other action leaves it to
        // the default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(v)

            // The text is passed on as is, even when blank, with no emptiness check.
            val drugName = (popup.findViewById<View>(R.id.searchEditView) as ClearEditText).text.toString()
            popup.loadDoctors(drugName)

            return true
        }

        return false
    }
}
