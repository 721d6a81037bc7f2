/*
 * Forwards each Empty it receives into the view model's errorLiveData, replacing any earlier value
 * and notifying its observers.
 */
package app.assistants.add

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.my.assistants.add.AssistantsAddViewModel

class AddAssistantResultObserver(
    private val viewModel: AssistantsAddViewModel
) : Function1<Empty, Unit> {
    override fun invoke(empty: Empty) {
        viewModel.errorLiveData.value = empty
    }
}
