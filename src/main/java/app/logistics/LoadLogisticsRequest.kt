/*
 * Sends the nullable pre id under the JSON key "pre_id" to the service's getOrderExpress call.
 */
package app.logistics

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Logistics

suspend fun LoadLogisticsRequest(
    preId: String?,
): IResource<Logistics> = ApiClient.service.getOrderExpress(convertJsonRequestBody("pre_id" to preId))
