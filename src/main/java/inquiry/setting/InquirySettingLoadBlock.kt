/*
 * Suspending load step for the inquiry settings screen that hands the view model's handleException
 * three lambdas: a loading body, an error handler that toasts the exception message, and a closing
 * step that hides the loading indicator.
 */
package inquiry.setting

import app.api.ApiClient
import com.calriria.doctor.ui.inquiry.setting.InquirySettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InquirySettingLoadBlock(
    private val viewModel: InquirySettingViewModel,
    private val isShowLoading: Boolean
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        return kotlin.run {
            return@run viewModel.handleException(
                {
                    // Loads the inquiry sheet and the inquiry settings off the main thread, then posts both together
                    withContext(Dispatchers.IO) {
                        // The sheet request goes first, and addInquiry(0) is called only once
                        // checkSuccess has returned for the sheet, so both results are posted
                        // together as one pair.
                        return@withContext viewModel.checkSuccess(viewModel.repository.run { ApiClient.AdvisoryService.getInquirySheet() }).let { sheet ->
                            viewModel.checkSuccess(viewModel.repository.addInquiry(0)).let { inquiry ->
                                val pair = Pair(sheet, inquiry)
                                viewModel.sheetAndInquiry.postValue(pair)
                            }
                        }
                    }
                    // Runs after the IO block has finished, back in the caller's context.
                    viewModel.showContent()
                },
                { e -> return@handleException viewModel.showToast(e.message) },
                {
                    // Loading is hidden only when this block was built with isShowLoading true.
                    if (this@InquirySettingLoadBlock.isShowLoading) viewModel.hideLoading()
                }
            )
        }
    }
}
