package ui.taboo

import com.calriria.doctor.ui.prescription.taboo.TabooViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the doctor's taboo list; every entry starts unselected (flag 0) and the list goes out on
 * the view model's taboos.
 */
class LoadTabooCoroutine(private val viewModel: TabooViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = viewModel.checkSuccess(viewModel.prescriptionRepository.getTabooList()).list
        viewModel.tabooCache.clear()
        list.forEach {
            it.flag = 0
            viewModel.tabooCache.add(it)
        }
        viewModel.tabooLiveData.postValue(ArrayList(viewModel.tabooCache))
    }
}
