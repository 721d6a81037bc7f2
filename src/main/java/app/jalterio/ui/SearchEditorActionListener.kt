/*
 * Handles the keyboard search action on the patient search box by hiding the keyboard and passing
 * the typed keyword to the view model.
 */
package app.jalterio.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.R
import com.calriria.doctor.ui.home.article.send.SendDoctorArticleActivity
import com.calriria.doctor.view.edittext.ClearEditText

class SearchEditorActionListener(private val activity: SendDoctorArticleActivity) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.apply {
                KeyboardUtils.hideSoftInput(v)
                val keyword = findViewById<ClearEditText>(R.id.searchEditView).text.toString()
                // isSearching is true only for a non-empty keyword; an empty keyword is still sent
                // to searchPatient.
                isSearching = keyword.isNotEmpty()
                viewModel.searchPatient(keyword)
            }
            return true
        }
        // Returning false leaves every other editor action to default handling.
        return false
    }
}
