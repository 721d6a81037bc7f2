/*
 * Applies each news page from the view model to the fragment's list: page 1 replaces the adapter
 * data, and later pages append to it.
 */
package ui.school.listeners

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.DoctorNews
import com.calriria.doctor.databinding.FragmentNewsBinding
import com.calriria.doctor.ui.main.school.child.NewsFragment

class NewsObserver(private val fragment: NewsFragment) : Observer<DoctorNews> {
    override fun onChanged(news: DoctorNews) {
        val binding = fragment.binding as FragmentNewsBinding
        binding.refreshLayout.l()
        if (fragment.page == 1) {
            fragment.adapter.setList(news.list)
            // An empty first page gets an inflated empty view with its text set.
            if (news.list.isEmpty()) {
                val view = View.inflate(fragment.requireContext(), R.layout.layout_empty2, null)
                view.findViewById<TextView>(R.id.tv_empty).text = "暂无数据"
                fragment.adapter.setEmptyView(view)
            }
        } else {
            fragment.adapter.addData(news.list)
        }
        // A page with fewer than 20 items takes the k() branch, and a full page takes the i()
        // branch.
        if (news.list.size < 20) {
            (fragment.binding as FragmentNewsBinding).refreshLayout.k()
        } else {
            (fragment.binding as FragmentNewsBinding).refreshLayout.i()
        }
        // page advances after every delivery. For example, 20 items on page 1 leave page at 2 for
        // the next load-more, and 7 items on page 2 then leave it at 3.
        fragment.page++
    }
}
