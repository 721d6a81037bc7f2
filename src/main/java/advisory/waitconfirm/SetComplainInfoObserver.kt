/*
 * Success callback that publishes a loaded ComplainInfo through setValue on complainInfoLiveData,
 * so it must run on the main thread.
 */
package advisory.waitconfirm

import com.calriria.doctor.ui.advisory.wait.WaitConfirmViewModel

class SetComplainInfoObserver(private val viewModel: WaitConfirmViewModel) :
   (com.calriria.doctor.data.ComplainInfo) -> Unit {
   override fun invoke(info : com.calriria.doctor.data.ComplainInfo) {
      viewModel.complainInfoLiveData.value = info
   }
}
