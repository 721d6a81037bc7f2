/*
 * Fetches the patient list through the API service as a suspend call, sending a JSON body that
 * filters on creation time only.
 */
package app.consult

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.repository.HomeRepository
import app.api.ApiClient

@JvmInline
value class FetchTodayPatientsTask(private val todayTime: String) {

    suspend operator fun invoke(): IResource<WelveTra> {
        HomeRepository.getInstance()
        // Both bounds of the creation window are todayTime, and name and phone are sent as null,
        // with page 1 and pageNumber 999.
        return ApiClient.service.getWelveTraList(
            convertJsonRequestBody(
                "real_name" to null,
                "phone" to null,
                "create_time_start" to todayTime,
                "create_time_end" to todayTime,
                "page" to 1,
                "pageNumber" to 999
            )
        )
    }
}
