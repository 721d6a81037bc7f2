/*
 * Sets the scheduling status by posting the is_scheduling value as a JSON body to the advisory
 * service API and returns the resource result. Since update is a suspend function, it must run
 * inside a coroutine.
 */
package talratro

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.scheduling.TalraTroViewModel
import app.api.ApiClient

class SchedulingStatusUpdater(
    private val viewModel: TalraTroViewModel,
    private val isScheduling: Int
) {
    suspend fun update(): IResource<Empty> {
        // Makes sure the lazily created repository exists before the request
        viewModel.repository
        return ApiClient.advisoryServiceApi
            .setTalraTroStatus(convertJsonRequestBody("is_scheduling" to isScheduling))
    }
}
