/*
 * Error callback for launched requests. It shows the ResourceException's message as a toast
 * through the view model and does nothing else to recover.
 */
package app.patient.label

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditViewModel
import kotlinx.coroutines.CoroutineScope

internal class ViewModelErrorHandler(private val model:PatientLabelEditViewModel) : suspend(CoroutineScope, ResourceException)->Unit {

  override suspend fun invoke(scope:CoroutineScope,err:ResourceException){
    model.showToast(err.message)
  }


}
