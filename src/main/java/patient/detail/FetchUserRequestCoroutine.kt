/*
 * Sends setUserClose through ApiClient.service with a JSON body built from the single pair user_id
 * to userId, and returns the IResource<Empty> result; PatientSwitchClickAction runs it when the
 * switch is off.
 */
package patient.detail

import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.patient.detail.PatientDetailViewModel
import app.api.ApiClient
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FetchUserRequestCoroutine(model: PatientDetailViewModel, userId: String): IResource<Empty> =
    ApiClient.service.setUserClose(convertJsonRequestBody("user_id" to userId))
