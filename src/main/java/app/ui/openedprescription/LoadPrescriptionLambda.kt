package app.ui.openedprescription

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.opened.OpenedPrescriptionViewModel
import kotlinx.coroutines.CoroutineScope

class LoadPrescriptionLambda(private val viewModel: OpenedPrescriptionViewModel, private val preId: String) :
    suspend (CoroutineScope) -> IResource<Empty> {
    /**
     * Request step of the card's 作废 (VoidPrescriptionLambda in the first commit's call): voids
     * preId through the view model's repository (prescription/invalidPrescription); the result
     * carries Empty.
     */
    override suspend operator fun invoke(scope: CoroutineScope): IResource<Empty> =
        viewModel.repository.invalidPrescription(preId)
}
