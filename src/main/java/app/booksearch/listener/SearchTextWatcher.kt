/*
 * Drives live search: after each change to the search field the text becomes the activity's
 * keyword, and the results are either cleared or searched again.
 */
package app.booksearch.listener

import android.text.Editable
import android.text.TextWatcher
import com.calriria.doctor.databinding.ActivityBookSearchBinding
import com.calriria.doctor.ui.book.search.BookSearchActivity

class SearchTextWatcher(
    private val activity: BookSearchActivity,
    private val binding: ActivityBookSearchBinding,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Only edits made while the search field has focus count, so text set while focus is
        // elsewhere triggers nothing.
        if (activity.currentFocus == binding.searchEditText) {
            activity.keyword = binding.searchEditText.text.toString()
            // Empty text clears the adapter and refreshes visibility instead of querying with a
            // blank keyword.
            if (activity.keyword.isEmpty()) {
                activity.stockAdapter.setList(emptyList())
                activity.updateViewVisibility()
            } else {
                // Typing passes false here, while the keyboard search action passes true.
                activity.search(false)
            }
        }
    }
}
