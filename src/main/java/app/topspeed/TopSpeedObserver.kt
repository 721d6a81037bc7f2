/*
 * Applies each emitted page of fast consults to TopSpeedListActivity; the state must be a Pair of
 * page number and ConsultFastList, or the cast fails. The page number is stored on the activity,
 * then applyPageResult gets the list (empty when null), a callback that advances currentPage, and
 * callbacks that show or hide the empty view.
 */
package app.topspeed

import android.view.View
import androidx.lifecycle.Observer
import app.util.applyPageResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calriria.doctor.R
import com.calriria.doctor.data.ConsultFastList
import com.calriria.doctor.ui.advisory.topspeed.TopSpeedListActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout

class TopSpeedObserver(private val activity: TopSpeedListActivity) : Observer<Any?> {

    override fun onChanged(state: Any?) {
        val pair = state as Pair<Int, ConsultFastList>
        val (curPage, consultList) = pair.first to pair.second
        activity.currentPage = curPage
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).applyPageResult(
            activity.currentPage, activity.adapter as BaseQuickAdapter<Any, BaseViewHolder>,
            consultList.list.orEmpty(),
            pageIndexAdd = { activity.currentPage++ },
            onEmpty = { activity.findViewById<View>(R.id.empty).visibility = View.VISIBLE },
            onNotEmpty = { activity.findViewById<View>(R.id.empty).visibility = View.GONE })
    }
}
