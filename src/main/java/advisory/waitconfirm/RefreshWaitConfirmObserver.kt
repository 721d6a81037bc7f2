/*
 * Chooses how to reload by page kind, checking reservation before fast; a page that is neither is
 * an ordinary consult, reloaded with its questions by consult id.
 */
package advisory.waitconfirm

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity

/**
 * 主诉补充后（KEY_REFRESH_WAIT_CONFIRM）重新加载主诉
 */
class RefreshWaitConfirmObserver(private val activity: WaitConfirmActivity) : Observer<Any?> {
    // the complaint page posts "" (the value is not read)
    override fun onChanged(value: Any?) {
        if (activity.isReserve) {
            activity.viewModel.loadComplainInfo(activity.reserveId)
        } else if (activity.isFast) {
            // For a fast consult, the fetched result goes to SetComplainInfoObserver and a failure
            // goes to ShowErrorToastHandler.
            activity.viewModel.launchOnlySuccess(
                { activity.viewModel.fetchComplainInfo(activity.fastId) },
                SetComplainInfoObserver(activity.viewModel),
                ShowErrorToastHandler(activity.viewModel)
            )
        } else {
            activity.viewModel.loadComplainAndQuestion(activity.consultId)
        }
    }
}
