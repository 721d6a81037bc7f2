package notice

import androidx.lifecycle.Observer
import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.ui.home.notice.NoticeActivity

/**
 * A page of the doctor's notices: page 1 replaces the list (an empty one shows the empty page),
 * later pages add to it; a full page of 20 lets load-more ask for the next.
 */
class NoticeListObserver(private val activity: NoticeActivity) : Observer<NoticeList> {
    override fun onChanged(value: NoticeList) {
        if (activity.pageIndex == 1) {
            activity.notices.clear()
            if (value.list.isEmpty()) {
                activity.adapter.notifyDataSetChanged()
                activity.firstLoad = false
                activity.showEmpty()
                return
            }
        }
        activity.showContent()
        activity.notices.addAll(value.list)
        activity.adapter.notifyDataSetChanged()
        activity.firstLoad = value.list.size >= 20
    }
}
