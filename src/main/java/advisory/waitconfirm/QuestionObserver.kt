/*
 * Updates the question section when question data arrives. A null or empty list hides the layout;
 * otherwise the activity's showQuestionLayout flag decides whether it is visible, and the web view
 * loads the question's external URL.
 */
package advisory.waitconfirm

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Question
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity

internal class QuestionObserver(private val activity: WaitConfirmActivity) : Observer<Question> {
    override fun onChanged(it: Question) {
        activity.apply {
            if (it.list.isNullOrEmpty()) {
                findViewById<ConstraintLayout>(R.id.questionLayout).setVisible(false)
            } else {
                if (showQuestionLayout) {
                    findViewById<ConstraintLayout>(R.id.questionLayout).setVisible(true)
                } else {
                    findViewById<ConstraintLayout>(R.id.questionLayout).setVisible(false)
                }
                // The page loads even when the layout stays hidden, and nothing loads while
                // webView is null.
                webView?.loadUrl(it.extUrl)
            }
        }
    }
}
