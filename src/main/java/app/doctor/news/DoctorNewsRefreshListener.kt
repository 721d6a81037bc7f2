package app.doctor.news

import com.calriria.doctor.ui.main.home.news.DoctorNewsActivity
import dk.e_2
import zj.h_2

class DoctorNewsRefreshListener(private val activity: DoctorNewsActivity) : e_2 {
    // Load the next page
    override fun a(refreshLayout: h_2) {
        activity.viewModel.loadNews(activity.page, false)
    }

    // Reload from the first page
    override fun g(refreshLayout: h_2) {
        // Resetting the page before the call makes the reload request page 1.
        activity.page = 1
        activity.viewModel.loadNews(activity.page, false)
    }
}
