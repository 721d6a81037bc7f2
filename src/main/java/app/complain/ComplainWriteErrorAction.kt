package app.complain

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteViewModel
import on.h0_2

class ComplainWriteErrorAction(
    private val viewModel: PatientComplainWriteViewModel
) : suspend h0_2.(ResourceException) -> Unit {

    /**
     * On a failed submit, the screen switches to its error state first, then shows the exception
     * message as a toast.
     */
    override suspend fun invoke(scope: h0_2, exception: ResourceException) {
        viewModel.showError()
        viewModel.showToast(exception.message)
    }
}
