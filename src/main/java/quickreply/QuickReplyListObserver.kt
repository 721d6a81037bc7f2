/*
 * Replaces the reply list of the currently selected tab's fragment with the newly loaded data and
 * redraws the whole list.
 */
package quickreply

import androidx.lifecycle.Observer
import com.androidkun.xtablayout.XTabLayout
import com.calriria.doctor.R
import com.calriria.doctor.data.QuickReply
import com.calriria.doctor.ui.quickReply.QuickReplyFragment
import com.calriria.doctor.ui.quickReply.QuickReplyListActivity

internal class QuickReplyListObserver(private val activity: QuickReplyListActivity) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val reply = data as QuickReply
        val replyFragment = activity.fragments[activity.findViewById<XTabLayout>(R.id.mQuickTab).selectedTabPosition] as QuickReplyFragment
        // Only the selected tab is updated, so the other tabs keep their earlier items.
        replyFragment.adapter.items = reply.list
        replyFragment.adapter.notifyDataSetChanged()
    }
}
