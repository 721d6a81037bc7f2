/*
 * Wraps the one-key return-visit patient notice check as a suspend call that goes straight to the
 * shared API service and returns its resource result.
 */
package app.patient3

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.OneKeySendReturnVisitPatientNotice
import com.calriria.doctor.ui.main.patient.PatientViewModel

class FetchReturnVisitNoticeCoroutine(private val viewModel: PatientViewModel) {
    suspend operator fun invoke():IResource<OneKeySendReturnVisitPatientNotice> = ApiClient.service.checkOneKeySendReturnVisitPatientNotice()
}
