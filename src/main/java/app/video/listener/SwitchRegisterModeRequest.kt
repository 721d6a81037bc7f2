/*
 * Suspend request asking the API whether the register mode can be switched, sending the current
 * mode as a JSON body field.
 */
package app.video.listener

import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.CanSwitchRegisterMode

suspend fun switchRegisterModeRequest(nowRegisterMode: Int): IResource<CanSwitchRegisterMode> = ApiClient.service.canSwitchRegisterMode(convertJsonRequestBody("register_mode" to nowRegisterMode))
