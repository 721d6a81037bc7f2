/*
 * Behaves exactly like ComplainInfoHandler: it writes the given ComplainInfo into the view model's
 * complainInfo value, overwriting the previous one.
 */
package app.complain

import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteViewModel

class ComplainInfoUpdater(
    private val model: PatientComplainWriteViewModel
) : (ComplainInfo) -> Unit {
    override fun invoke(it: ComplainInfo) {
        model.complainInfo.value = it
    }
}
