/*
 * Copies send_times from a SendTimes response into the view model's resultCode value, replacing
 * whatever it held.
 */
package app.notice

import com.calriria.doctor.data.SendTimes
import com.calriria.doctor.ui.home.notice.edit.EditNoticeViewModel

class SendTimesSetter(
    private val viewModel: EditNoticeViewModel
) : (SendTimes) -> Unit {
    override fun invoke(it: SendTimes) {
        viewModel.resultCode.value = it.send_times
    }
}
