/*
 * Handles a successful feedback submission by showing a toast through the view model and then
 * finishing the feedback activity.
 */
package app.feedback

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.feedback.FeedbackActivity
import com.calriria.doctor.ui.feedback.FeedbackViewModel

/**
 * 反馈提交成功：提示并关闭反馈页
 */
class CommitResultObserver(
    private val viewModel: FeedbackViewModel,
    private val activity: FeedbackActivity,
) : Observer<Empty> {
    /**
     * Runs on every emission; the Empty value carries nothing and is ignored.
     */
    override fun onChanged(value: Empty) {
        viewModel.showToast("提交成功")
        activity.finish()
    }
}
