/*
 * Success callback that publishes an Empty result to the view model's emptyLiveData for its
 * observers.
 */
package app.inquiry3

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.inquiry.default_.InquiryDefaultViewModel

class EmptyResultSetter(private val viewModel: InquiryDefaultViewModel) : (Empty) -> Unit {
    override fun invoke(item: Empty) {
        viewModel.emptyLiveData.value = item
    }
}
