package ui.school.listeners

import com.calriria.doctor.ui.main.school.child.NewsFragment
import dk.e_2
import zj.h_2

class NewsRefreshListener(private val fragment: NewsFragment) : e_2 {
    override fun a(refreshLayout: h_2) {
        fragment.viewModel.loadNews(fragment.page, false)
    }

    /**
     * Resetting page to 1 makes NewsObserver replace the list instead of appending.
     */
    override fun g(refreshLayout: h_2) {
        fragment.page = 1
        fragment.viewModel.loadNews(fragment.page, false)
    }
}
