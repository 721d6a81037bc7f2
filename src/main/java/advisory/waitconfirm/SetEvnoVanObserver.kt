/*
 * Publishes an EvnoVan result to evnoVanLiveData with setValue, so it must be called on the main
 * thread.
 */
package advisory.waitconfirm

import com.calriria.doctor.ui.advisory.wait.WaitConfirmViewModel

class SetEvnoVanObserver(private val viewModel: WaitConfirmViewModel) :
   (com.calriria.doctor.data.EvnoVan) -> Unit {
   override fun invoke(doctor : com.calriria.doctor.data.EvnoVan) {
      viewModel.evnoVanLiveData.value = doctor
   }
}
