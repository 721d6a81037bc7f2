/*
 * Starts a fresh search when the keyboard's search action is pressed. It hides the keyboard,
 * resets to page 1, sets searchMode from the box text and asks the view model for results.
 */
package app.article

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.home.article.PatientArticleActivity
import com.calriria.doctor.view.edittext.ClearEditText

class SearchEditorActionListener(
    private val activity: PatientArticleActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        var result = false
        activity.apply {
            // Any other action returns false, so the default handling still applies.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(v)
                pageIndex = 1
                val keyValue = findViewById<ClearEditText>(R.id.searchEditView).text.toString()
                searchMode = keyValue.isNotEmpty()
                // Differs from the refresh listener's call only in the fourth argument, which is
                // true here.
                viewModel.loadArticles(keyValue, pageIndex, false, true, false)
                result = true
            }
        }
        return result
    }
}
