/*
 * After a delete succeeds, this removes the row from the list in the currently selected tab's
 * fragment, using the position saved when delete was tapped.
 */
package quickreply

import androidx.lifecycle.Observer
import com.androidkun.xtablayout.XTabLayout
import com.calriria.doctor.R
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.quickReply.QuickReplyFragment
import com.calriria.doctor.ui.quickReply.QuickReplyListActivity

internal class QuickReplyDeleteObserver(private val activity: QuickReplyListActivity) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        val empty = data as Empty
        // The selected tab index also serves as the index into the activity's fragments list.
        val fragment = activity.fragments[activity.findViewById<XTabLayout>(R.id.mQuickTab).selectedTabPosition] as QuickReplyFragment
        fragment.adapter.items.removeAt(fragment.replyIndex)
        fragment.adapter.notifyItemRemoved(fragment.replyIndex)
    }
}
