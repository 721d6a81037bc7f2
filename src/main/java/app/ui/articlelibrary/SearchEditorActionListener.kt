/*
 * Runs a fresh library search from page 1 when the keyboard's search action fires, hiding the soft
 * keyboard first. It repeats the steps of ArticleLibraryRefreshListener.onRefresh.
 */
package app.ui.articlelibrary

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.home.article.library.ArticleLibraryActivity
import com.calriria.doctor.view.edittext.ClearEditText

class SearchEditorActionListener(private val activity: ArticleLibraryActivity): TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the search action is handled here.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyboardUtils.hideSoftInput(v)
            activity.page = 1
            val keyWord = (activity.findCachedViewById(R.id.searchEditView) as ClearEditText).text.toString()
            activity.searching = keyWord.isNotEmpty()
            activity.viewModel.searchLibrary(activity.page, keyWord, false, false)
            // Returning true marks the action as consumed.
            return true
        } else {
            // Any other action returns false, so the system's default editor handling still
            // applies.
            return false
        }
    }
}
