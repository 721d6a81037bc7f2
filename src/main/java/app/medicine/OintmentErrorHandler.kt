/*
 * Reports an ointment request failure by showing the exception's message as a toast.
 */
package app.medicine

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.medicineAndHealth.edit.MedicineAndHealthEditViewModel

fun MedicineAndHealthEditViewModel.handleOintmentError(e: ResourceException) {
    showToast(e.message)
}
