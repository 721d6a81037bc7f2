/*
 * Success callback that publishes a fetched ComplainInfo by assigning it to the view model's
 * complainInfo value, replacing whatever it held before.
 */
package app.complain

import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteViewModel

class ComplainInfoHandler(
    private val model: PatientComplainWriteViewModel
) : (ComplainInfo) -> Unit {
    override fun invoke(it: ComplainInfo) {
        model.complainInfo.value = it
    }
}
