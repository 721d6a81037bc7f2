/*
 * Runs a search when the keyboard's search action is pressed.
 */
package app.booksearch.listener

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.calriria.doctor.ui.book.search.BookSearchActivity

class SearchEditorActionListener(
    private val activity: BookSearchActivity,
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.search(true)
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false
    }
}
