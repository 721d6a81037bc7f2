/*
 * Shows the failure message of a hospital detail request as a toast through the view model.
 */
package hospital

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.hospital.HospitalDetailViewModel

internal class HospitalDetailErrorHandler(private val viewModel: HospitalDetailViewModel) {

    suspend operator fun invoke(e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
