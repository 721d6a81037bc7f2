/*
 * Extension that returns the repository's prescription-detail resource for the given id, run from
 * a coroutine.
 */
package app.prescription

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.ui.patient.medical.prescription.PrescriptionMedicalViewModel

suspend inline fun PrescriptionMedicalViewModel.fetchPrescriptionDetail(preId: String): IResource<PrescriptionDetail> = repository.getPrescriptionDetail(preId)
