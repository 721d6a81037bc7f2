/*
 * Starts an inquiry-URL request each time the observed unique key changes. InquiryUrlCoroutine
 * does the fetch, InquiryUrlSetterLambda stores the result, and failures become a toast.
 */
package advisory.chat.async

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.advisory.chat.ChatActivity

class UniqueKeyObserver(private val activity: ChatActivity) :
    Observer<String?> {
    override fun onChanged(it: String?) {
        val viewModel = activity.getViewModel()
        // The key must be non-null here because the launch block applies !! to it; the request
        // runs with a login check and no loading indicator.
        viewModel.launchOnlySuccess(
            launch = {
                InquiryUrlCoroutine(viewModel, it!!)
            },
            success = InquiryUrlSetterLambda(viewModel),
            error = { e ->
                ShowToastCoroutine(viewModel, e)
            },
            needLoginCheck = true,
            showLoading = false
        )
    }
}
