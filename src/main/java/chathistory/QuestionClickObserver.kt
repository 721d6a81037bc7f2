/*
 * Starts QuestionShowActivity for a tapped card, forwarding the history screen's consultation id
 * under a new key along with the tapped value.
 */
package chathistory

import android.content.Intent
import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.chat.history.ChatHistoryActivity
import com.calriria.doctor.ui.advisory.question.QuestionShowActivity

/** A questionnaire card of the history was tapped: its filled questionnaire opens. */
class QuestionClickObserver(private val activity: ChatHistoryActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val intent = Intent(activity, QuestionShowActivity::class.java)
        intent.putExtra("EXTRA_QUESTION_CONSULT_ID", activity.intent.getStringExtra("EXTRA_CHAT_CONSULT_ID"))
        // A null value is sent as an empty inquiry id rather than left out; any other value goes
        // as its toString().
        intent.putExtra("EXTRA_QUESTION_CONSULT_INQUIRY_ID", value?.toString() ?: "")
        activity.startActivity(intent)
    }
}
