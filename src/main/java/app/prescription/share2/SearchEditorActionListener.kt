/*
 * Runs a new search when the keyboard's search action fires. It hides the soft keyboard, reads the
 * text from searchEditView, saves it as the activity's keywords and reloads from page 1.
 */
package app.prescription.share2

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.share.list.SharePrescriptionListActivity
import com.calriria.doctor.view.edittext.ClearEditText

internal class SearchEditorActionListener(
    private val activity: SharePrescriptionListActivity
) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false for other actions leaves them to default handling; returning true below
        // marks the search action as consumed.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        KeyboardUtils.hideSoftInput(v)
        val keywords = activity.findViewById<ClearEditText>(R.id.searchEditView).text.toString()
        activity.keywords = keywords
        activity.loadList(keywords, 1.also { activity.pageNum = it }, false)
        return true
    }
}
