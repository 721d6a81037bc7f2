/*
 * Stores a delete result in the view model's delete live data. Setting value directly needs the
 * main thread.
 */
package assistants

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.assistants.AssistantsManagerViewModel

class PostEmptyResultLambda(
    private val viewModel: AssistantsManagerViewModel
) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        viewModel.deleteResultLiveData.value = it
    }
}
