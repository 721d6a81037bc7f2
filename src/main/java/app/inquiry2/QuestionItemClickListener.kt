/*
 * Handles each question row's buttons by view id. Up and down swap a question with its neighbour,
 * edit opens the question editor, and delete removes the row.
 */
package app.inquiry2

import android.view.View
import app.widget.adapter.OnItemChildClickListener
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.R
import com.calriria.doctor.ui.inquiry.add.InquiryAddActivity
import com.calriria.doctor.ui.inquiry.question.InquiryQuestionAddActivity

class QuestionItemClickListener(private val activity: InquiryAddActivity) : OnItemChildClickListener {
    override fun onItemChildClick(view: View?, position: Int) {
        when (view?.id) {
            R.id.llUp -> {
                // Row 0 cannot move up, so a tap there does nothing.
                if (position == 0) return
                InquiryAddActivity.swapQuestions(activity, position, position - 1)
            }
            R.id.llEdit -> {
                // The index is remembered so that QuestionChangeObserver replaces this row, rather
                // than appending, when the edited question returns.
                activity.pendingPosition = position
                val intent = newIntentWithArg(
                    "EXTRA_QUESTION_TYPE" to activity.questionList[position].itemType,
                    "EXTRA_QUESTION_BEAN" to activity.questionList[position]
                )
                intent.setClass(activity, InquiryQuestionAddActivity::class.java)
                activity.startActivity(intent)
            }
            R.id.llDown -> {
                // The last row cannot move down.
                if (position == activity.questionList.size - 1) return
                InquiryAddActivity.swapQuestions(activity, position, position + 1)
            }
            R.id.llDelete -> {
                activity.questionList.removeAt(position)
                activity.questionAdapter.notifyItemRemoved(position)
                // Rebinds every row that shifted up. With five items and index 1 deleted, rows 1
                // to 3 refresh.
                activity.questionAdapter.notifyItemRangeChanged(position, activity.questionList.size - position)
            }
        }
    }
}
