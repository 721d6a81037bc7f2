/*
 * On each load-more gesture, increments the host's consultMedicalType before calling
 * showConsultMedicalList, so the list is shown using the new value.
 */
package patient.detail.listeners

import com.calriria.doctor.ui.patient.detail.PatientDetailActivity
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.api.RefreshLayout

class PatientDetailRefreshListener(
    private val host: PatientDetailActivity
) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        host.consultMedicalType++
        host.showConsultMedicalList()
    }
}
