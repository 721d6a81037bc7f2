/*
 * Shows the message of a failed request's ResourceException as a toast from the view model.
 */
package app.smsnotice

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.service.sms.SmsNoticeSetupViewModel

suspend fun SmsNoticeSetupViewModel.showNoticeError(e: ResourceException) {
    showToast(e.message)
}
