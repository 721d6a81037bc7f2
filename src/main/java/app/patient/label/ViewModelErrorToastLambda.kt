/*
 * Behaves the same as ViewModelErrorHandler. Any ResourceException that reaches it is reported
 * only by passing its message to the view model's showToast.
 */
package app.patient.label

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditViewModel
import kotlinx.coroutines.CoroutineScope

internal class ViewModelErrorToastLambda(private val model:PatientLabelEditViewModel) : suspend (CoroutineScope,ResourceException)->Unit{

  override suspend fun invoke(scope:CoroutineScope,err:ResourceException){
    model.showToast(err.message)
  }


}
