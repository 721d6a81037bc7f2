/*
 * Acts as the success callback for a hospital detail load and publishes the loaded detail to the
 * view model's live data.
 */
package hospital

import com.calriria.doctor.data.HospitalDetail
import com.calriria.doctor.ui.prescription.hospital.HospitalDetailViewModel

internal class HospitalDetailSetter(private val viewModel: HospitalDetailViewModel) : (HospitalDetail) -> Unit {

    override fun invoke(it: HospitalDetail) {
        // Setting value directly works only on the main thread, as LiveData requires.
        viewModel.detailLiveData.value = it
    }
}
