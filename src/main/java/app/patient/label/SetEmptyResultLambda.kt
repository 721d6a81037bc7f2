/*
 * Writes each Empty result into the view model's addLiveData. Because it assigns value directly,
 * it must run on the main thread.
 */
package app.patient.label

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditViewModel

internal class SetEmptyResultLambda(private val model:PatientLabelEditViewModel) : (Empty) -> Unit {
    override
  operator fun invoke(result:Empty){
    model.addLiveData.value=result
    }


}
