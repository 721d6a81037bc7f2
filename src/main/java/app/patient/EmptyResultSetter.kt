/*
 * Posts the Empty result of a successful delete to the view model's deleteLiveData for its
 * observers.
 */
package app.patient

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.main.patient.tag.edit.del.DelPatientFromLabelViewModel

class EmptyResultSetter(private val viewModel:DelPatientFromLabelViewModel) : Function1<Empty, Unit>  {
    override fun invoke(it: Empty){
        viewModel.deleteLiveData.setValue(it)
    }

}
