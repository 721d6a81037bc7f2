/*
 * Coroutine step that adds a taboo by name, reloads the taboo list and marks the added taboo as
 * selected. It then publishes the list to the view model's tabooItems.
 */
package prescription.suggest

import com.elrivia.code.net.Resource
import com.calriria.doctor.repository.PrescriptionRepository
import com.calriria.doctor.ui.prescription.suggest.PrescriptionSuggestViewModel

/**
 * 新增禁忌后重新获取禁忌列表，并将新增的禁忌标记为选中。
 */
internal class TabooSelectCoroutine(
    private val tabooName: String,
    private val viewModel: PrescriptionSuggestViewModel,
) {
    suspend fun run() {
        val resource = PrescriptionRepository.instance.addTaboo(tabooName)
        // If adding fails, the list is not reloaded and nothing is posted.
        if (!resource.isSuccess()) return
        val tabooResource = PrescriptionRepository.instance.getTabooList()
        val succeed = tabooResource.isSuccess()
        val data = tabooResource.data
        val taboos = data.list
        // Only the first taboo with exactly the same name is marked.
        for (taboo in taboos) {
            if (tabooName == taboo.taboo_name) {
                taboo.isSelected = true
                break
            }
        }

        if (succeed) {
            // postValue allows this to run off the main thread, and the list is posted only when
            // the reload succeeded.
            viewModel.tabooItems.postValue(data.list)
        }
    }
}
