package prescription.takepicture

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Error handler that shows the exception's message as a toast.
 */
internal val PrescriptionTakePictureViewModel.showErrorToast: suspend CoroutineScope.(ResourceException) -> Unit
    get() = { showToast(it.message) }
