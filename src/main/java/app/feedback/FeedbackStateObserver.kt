/*
 * Observer that, on each Feedback, stores its reward info on the activity and adds either the
 * commit or the comment fragment into content_container.
 */
package app.feedback

import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.Feedback
import com.calriria.doctor.ui.feedback.FeedbackActivity

class FeedbackStateObserver(private val activity: FeedbackActivity) : Observer<Feedback> {

    override fun onChanged(feedback: Feedback) {
        activity.run {
            status = feedback.reward_consultation_info
            // Only a non-null status other than 1 picks the comment fragment, which receives the
            // info; for example 2 gives comment, while 1 or null gives commit.
            currentFragment = when {
                //请求成功是评论,请求是以status来决定是否评论
                feedback.info.status != null -> when (feedback.info.status) {
                    1 -> commitFragment
                    else -> commentFragment.apply { status = feedback.info }
                }

                else -> commitFragment
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.content_container, currentFragment!!).commit()
        }
    }
}
