/*
 * A suspend function object that ignores its coroutine scope and only tells the view model to hide
 * its loading indicator.
 */
package template.system.callbacks

import com.calriria.doctor.ui.home.template.system.SystemTemplateViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 请求结束后隐藏加载框
 */
class HideLoadingRetryCoroutine(private val viewModel: SystemTemplateViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.hideLoading()
    }

}
