package bravario

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.doctor.BravaRioViewModel
import on.h0_2

class BravaRioErrorAction(private val viewModel: BravaRioViewModel) :
        suspend h0_2.(ResourceException) -> Unit {

    override suspend fun invoke(scope: h0_2, e: ResourceException) {
        // Shows the exception message first, then switches the screen to its error state.
        viewModel.showToast(e.message)
        viewModel.showError()
    }
}
