/*
 * Reports a failed request by handing the exception's message to the view model's showToast
 * unchanged.
 */
package patient.casehistory

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.patient.case_.PatientHistoryCaseViewModel

class ShowErrorToast(private val model: PatientHistoryCaseViewModel) {
    operator fun invoke(exception: ResourceException) {
        model.showToast(exception.message)
    }
}
