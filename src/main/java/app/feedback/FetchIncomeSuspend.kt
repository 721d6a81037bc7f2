/*
 * Suspending request that calls addDoctorRewardConsultation with no arguments and returns its
 * IResource<Empty> unchanged.
 */
package app.feedback

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.IncomeRepository

suspend fun fetchIncome(): IResource<Empty> {
    return IncomeRepository.getInstance().run {
        ApiClient.service.addDoctorRewardConsultation()
    }
}
