/*
 * Error handler that passes the exception message to showToast and does nothing else.
 */
package app.patient3

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.patient.PatientViewModel

class ToastErrorOnlyCoroutine(private val viewModel: PatientViewModel) {
    suspend operator fun invoke(it: ResourceException) {
        viewModel.showToast(it.message)
    }
}
