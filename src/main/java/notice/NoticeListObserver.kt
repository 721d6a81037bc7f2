package notice

import androidx.lifecycle.Observer
import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.ui.home.notice.NoticeActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.calriria.doctor.R

/**
 * 公告列表：第 1 页替换，之后的页追加；不足 20 条的页是最后一页；第 1 页为空时显示空页面
 */
class NoticeListObserver(private val activity: NoticeActivity) : Observer<NoticeList> {
    override fun onChanged(value: NoticeList) {
        activity.firstLoad = true
        if (activity.pageIndex == 1) {
            activity.notices.clear()
        }
        activity.notices.addAll(value.list)
        activity.adapter.notifyDataSetChanged()
        val refreshLayout = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setNoMoreData(value.list.size < 20)
        if (activity.pageIndex == 1 && value.list.isEmpty()) {
            activity.showEmpty()
        }
    }
}
