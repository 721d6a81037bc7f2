/*
 * Suspending call that requests the Direction data from the API service's getDoctorBeGoodsAt
 * endpoint and returns its IResource result unchanged.
 */
package app.direction

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Direction
import com.calriria.doctor.repository.AuthRepository

class FetchDirectionSuspend() {

    suspend operator fun invoke(): IResource<Direction> {
        AuthRepository.getInstance()
        return ApiClient.apiService.getDoctorBeGoodsAt()
    }
}
