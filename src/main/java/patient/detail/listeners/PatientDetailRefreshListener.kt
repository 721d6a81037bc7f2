package patient.detail.listeners

import com.calriria.doctor.ui.patient.detail.PatientDetailActivity
import dk.b_2
import zj.h_2

class PatientDetailRefreshListener(
    private val host: PatientDetailActivity
) : b_2 {
    override fun a(refreshLayout: h_2) {
        // Increment first, so the reload reads the new consultMedicalType.
        host.consultMedicalType++
        host.showConsultMedicalList()
    }
}
