/*
 * Requests an SMS code for the phone through the shared CommonRepository instance, always passing
 * 9 as the second argument.
 */
package app.assistants.add

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.CommonRepository

suspend fun sendSmsCodeSuspendLambda(
    phone: String
): IResource<Empty> = CommonRepository.instance.sendSmsCode(phone, 9)
