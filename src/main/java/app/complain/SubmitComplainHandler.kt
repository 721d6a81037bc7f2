/*
 * Success callback for the submit request. It stores the returned ComplainRsp in the view model's
 * complainRsp value, replacing any earlier response.
 */
package app.complain

import com.calriria.doctor.data.ComplainRsp
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteViewModel

class SubmitComplainHandler(
    private val model: PatientComplainWriteViewModel
) : (ComplainRsp) -> Unit {
    override fun invoke(it: ComplainRsp) {
        model.complainRsp.value = it
    }
}
