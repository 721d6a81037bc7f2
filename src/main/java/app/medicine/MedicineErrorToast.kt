/*
 * Shows a failed request's exception message as a toast through the edit view model.
 */
package app.medicine

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditViewModel

fun MedicineAndHealthEditViewModel.showErrorToast(e: ResourceException) {
    showToast(e.message)
}
