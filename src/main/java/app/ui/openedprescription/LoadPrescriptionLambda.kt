package app.ui.openedprescription

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionViewModel
import kotlinx.coroutines.CoroutineScope

class LoadPrescriptionLambda(private val viewModel: OpenedPrescriptionViewModel, private val preId: String) {
    /**
     * Request step: sends the prescription for preId through the view model's repository; the
     * result carries Empty.
     */
    suspend operator fun invoke(scope: CoroutineScope): IResource<Empty> =
        viewModel.repository.sendPrescription(preId)
}
