/*
 * Suspend wrapper that asks PrescriptionRepository.instance for the share detail of the preAgrId
 * given at construction and returns its IResource unchanged.
 */
package app.prescription.share

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.SharePrescriptionDetail
import com.calriria.doctor.repository.PrescriptionRepository

class FetchDetailCoroutine(private val preAgrId: String) {
    suspend operator fun invoke(): IResource<SharePrescriptionDetail>
            = PrescriptionRepository.instance.getSharePrescriptionDetail(preAgrId)
}
