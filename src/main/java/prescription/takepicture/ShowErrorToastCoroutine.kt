/*
 * Shows a ResourceException's message as a toast through the given view model, and does no other
 * handling.
 */
package prescription.takepicture

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureViewModel

suspend fun showErrorToast(
    e: ResourceException,
    viewmodel: PrescriptionTakePictureViewModel
) {
    viewmodel.showToast(e.message)
}
