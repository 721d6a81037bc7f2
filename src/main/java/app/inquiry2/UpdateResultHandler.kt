/*
 * Marks a successful edit by setting saveResult, the same field the create handler sets.
 */
package app.inquiry2

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.inquiry.add.InquiryAddViewModel

class UpdateResultHandler(private val viewModel: InquiryAddViewModel) : (Empty) -> Unit {
    override fun invoke(it: Empty) {
        viewModel.saveResult.value = it
    }
}
