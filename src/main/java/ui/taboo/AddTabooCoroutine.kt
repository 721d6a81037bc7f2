package ui.taboo

import com.calriria.doctor.ui.prescription.taboo.TabooViewModel
import com.calriria.doctor.vo.Taboo
import kotlinx.coroutines.CoroutineScope

/**
 * Saves a taboo the doctor typed; a failure shows the server's message.
 */
class AddTabooCoroutine(private val viewModel: TabooViewModel, private val taboo: Taboo) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.checkSuccess(viewModel.prescriptionRepository.addTaboo(taboo.taboo_name))
        } catch (e: Exception) {
            e.message?.let { viewModel.showToast(it) }
        }
    }
}
