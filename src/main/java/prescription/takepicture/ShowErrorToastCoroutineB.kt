/*
 * Does the same as showErrorToast: it passes the exception's message to the view model's showToast
 * and nothing else.
 */
package prescription.takepicture

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureViewModel

suspend fun showErrorToastB(
    e: ResourceException,
    viewmodel: PrescriptionTakePictureViewModel
) {
    viewmodel.showToast(e.message)
}
