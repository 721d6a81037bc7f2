/*
 * Marks a notice save as successful by setting saveSuccess to true once an Empty response arrives.
 */
package app.notice

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.home.notice.edit.EditNoticeViewModel

class NoticeSavedSetter(
    private val viewModel: EditNoticeViewModel
) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        viewModel.saveSuccess.value = true
    }
}
