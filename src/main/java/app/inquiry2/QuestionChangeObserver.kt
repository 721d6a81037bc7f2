/*
 * Applies a question coming back from the editor to the activity's list. A pendingPosition of -1
 * appends it, and any other value replaces the question at that index.
 */
package app.inquiry2

import androidx.lifecycle.Observer
import com.calriria.doctor.data.QuestionBean
import com.calriria.doctor.ui.inquiry.add.InquiryAddActivity

class QuestionChangeObserver(private val activity: InquiryAddActivity) : Observer<QuestionBean?> {
    override fun onChanged(it: QuestionBean?) {
        // A null value throws here.
        val data = it!!
        // -1 means a new question was added, otherwise an existing one was edited
        when (activity.pendingPosition) {
            -1 -> {
                activity.questionList.add(data)
                // The adapter is notified after the add, so with two items the new row is index 2.
                activity.questionAdapter.notifyItemInserted(activity.questionList.size - 1)
            }
            else -> {
                activity.questionList[activity.pendingPosition] = data
                activity.questionAdapter.notifyItemChanged(activity.pendingPosition)
            }
        }
    }
}
