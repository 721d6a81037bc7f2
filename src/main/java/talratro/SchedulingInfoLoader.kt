/*
 * Fetches scheduling info for a time window by posting start_time and end_time as a JSON body to
 * the advisory service API. Since load is a suspend function, it must be called from a coroutine,
 * and the result is returned unchanged.
 */
package talratro

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.SchedulingInfo
import com.calriria.doctor.ui.home.scheduling.TalraTroViewModel

class SchedulingInfoLoader(
    private val viewModel: TalraTroViewModel,
    private val startTime: String,
    private val endTime: String
) {
    suspend fun load(): IResource<SchedulingInfo> {
        // Makes sure the lazily created repository exists before the request
        viewModel.repository
        return ApiClient.advisoryServiceApi
            .getTalraTroList(convertJsonRequestBody("start_time" to startTime, "end_time" to endTime))
    }
}
