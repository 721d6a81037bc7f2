/*
 * Ignores the value it receives and reloads the selected tab's quick replies, passing that
 * fragment's type id to its view model's fetch.
 */
package quickreply

import androidx.lifecycle.Observer
import com.androidkun.xtablayout.XTabLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.quickReply.QuickReplyFragment
import com.calriria.doctor.ui.quickReply.QuickReplyListActivity

internal class QuickReplyRefreshObserver(private val activity: QuickReplyListActivity) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val replyFragment = activity.fragments[activity.findViewById<XTabLayout>(R.id.mQuickTab).selectedTabPosition] as QuickReplyFragment
        replyFragment.mViewModel.fetchQuickReply(replyFragment.replyTypeId)
    }
}
