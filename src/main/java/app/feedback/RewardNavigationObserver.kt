/*
 * Observer that, on a reward result, sets the activity's status to 0 with the current time as its
 * creation time, then opens RewardResultActivity with that time.
 */
package app.feedback

import android.content.Intent
import androidx.lifecycle.Observer
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.Feedback
import com.calriria.doctor.ui.feedback.FeedbackActivity
import com.calriria.doctor.ui.feedback.RewardResultActivity

class RewardNavigationObserver(private val activity: FeedbackActivity) : Observer<Empty> {

    override fun onChanged(t: Empty) {
        activity.run {
            if (status == null) {
                // create_time is kept in whole seconds and sent in milliseconds, so sub-second
                // precision is dropped: 12,345 ms becomes 12 s, then 12,000 ms.
                status = Feedback.Status(System.currentTimeMillis() / 1000, status = 0)
            } else {
                status!!.status = 0
                status!!.create_time = System.currentTimeMillis() / 1000
            }
            startActivity(
                newIntentWithArg(
                    "EXTRA_COMMIT_TIME" to status!!.create_time * 1000
                )
                    .setClass(this, RewardResultActivity::class.java)
            )
        }
    }
}
