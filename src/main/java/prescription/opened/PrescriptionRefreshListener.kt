package prescription.opened

import com.calriria.doctor.ui.home.opened.fragment.PrescriptionFragment
import dk.e_2
import zj.h_2

class PrescriptionRefreshListener(
    private val fragment: PrescriptionFragment
) : e_2 {
    // Load more: fetch the current page again.
    override fun a(layout: h_2) = fragment.viewModel.loadPrescriptions(
        fragment.status,
        fragment.pageNum,
        false,
        false,
    )

    // Refresh: restart from the first page.
    override fun g(layout: h_2) = run {
        // Must come before the load, which reads fragment.pageNum as the page to request.
        fragment.pageNum = 1
        fragment.viewModel.loadPrescriptions(
            fragment.status,
            fragment.pageNum,
            false,
            false,
        )
    }
}
