/*
 * Suspendable request that calls the repository's signPrescription for the stored pre_id and
 * returns its IResource result to the caller.
 */
package app.prescription.detail

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class PrescriptionActionCoroutine(
        private val model: PrescriptionDetailViewModel,
        private val pre_id: String
) {
    /**
     * All arguments after pre_id are fixed constants, so each call sends the same values apart
     * from the id.
     */
    suspend operator fun invoke(scope: CoroutineScope): IResource<Empty> =
            model.repository.signPrescription(pre_id, 4, "", "", null)
}
