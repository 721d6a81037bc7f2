package patient.detail

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel
import on.h0_2

class ErrorToastLambda(private val viewModel: PatientDetailViewModel) : suspend (h0_2, ResourceException) -> Unit {
    /**
     * Only the exception message is shown; the first argument is ignored.
     */
    override suspend fun invoke(p1: h0_2, p2: ResourceException) {
        viewModel.showToast(p2.message)
    }
}
