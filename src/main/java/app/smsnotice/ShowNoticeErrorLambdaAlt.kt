/*
 * Suspending view-model extension that toasts the message carried by a ResourceException.
 */
package app.smsnotice

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.service.sms.SmsNoticeSetupViewModel

suspend fun SmsNoticeSetupViewModel.showNoticeErrorAlt(e: ResourceException) {
    showToast(e.message)
}
