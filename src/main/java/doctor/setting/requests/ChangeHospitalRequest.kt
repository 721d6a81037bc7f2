/*
 * Wraps one API call as a suspend function of a coroutine scope, so that launchOnlySuccess can run
 * it as the request step.
 */
package doctor.setting.requests

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.MyRepository
import kotlinx.coroutines.CoroutineScope

/**
 * The value is stored at construction, so each click builds a new request carrying the switch
 * state read at that moment.
 */
class ChangeHospitalRequest(private val changeHospital:Int) : suspend (CoroutineScope) -> IResource<Empty> {
    override suspend fun invoke(p1: CoroutineScope): IResource<Empty> {
        // Fetches the shared repository, then sends the request to the API service
        MyRepository.instance
        // The integer goes into a JSON body under the single key change_hospital.
        return ApiClient.service.setChangeHospital(
            convertJsonRequestBody("change_hospital" to changeHospital)
        )
    }
}
