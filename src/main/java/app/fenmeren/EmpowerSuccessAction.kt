package app.fenmeren

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenViewModel
import empower.EmpowerState

/**
 * After the authorisation succeeds, successFlag lets FenmeRenResetObserver mark the session doctor
 * empowered and save the herbs; then the editor's empower listeners are told.
 */
class EmpowerSuccessAction(private val viewModel: FenmeRenViewModel) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        viewModel.successFlag.value = true
        EmpowerState.instance.notifyChanged()
    }
}
