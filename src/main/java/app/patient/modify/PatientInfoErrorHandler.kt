/*
 * Passes the exception's message to the view model's toast; a null exception throws
 * NullPointerException.
 */
package app.patient.modify

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.patient.modify.PatientInfoModifyViewModel

fun patientInfoErrorHandler(
	viewModel: PatientInfoModifyViewModel, e: ResourceException?
) {
	viewModel.showToast(e!!.message)
}
