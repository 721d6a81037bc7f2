/*
 * Stores a fetched diagnosis list in the view model's diagnosisListLive so that its observers
 * receive it.
 */
package app.prescription.template

import com.calriria.doctor.data.DiagnosisList
import com.calriria.doctor.ui.prescription.template.EditTemplateViewModel

class DiagnosisValueSetter(private val viewModel: EditTemplateViewModel) : (DiagnosisList) -> Unit {
    override fun invoke(it: DiagnosisList) {
        viewModel.diagnosisListLive.value = it
    }

}
