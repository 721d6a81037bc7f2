/*
 * Suspend callable that sends registerId as a JSON body under the key register_id to
 * setUserSchedulingRegisterStatus. It returns the IResource<Empty>, whose type matches the input
 * of RegisterIdUpdateLambda.
 */
package solbetor.impl

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.scheduling.solbeTor.SolbeTorViewModel

import app.api.ApiClient

class RegisterRequestCoroutine(private val viewModel: SolbeTorViewModel, private val registerId: Int) {

    suspend operator fun invoke(): IResource<Empty> {
        return ApiClient.api.setUserSchedulingRegisterStatus(convertJsonRequestBody("register_id" to registerId))
    }
}
