/*
 * On a failed load, shows the exception message as a toast and publishes a Template with an empty
 * list, so observers of templateLiveData receive the failure as an empty page.
 */
package template.system.callbacks

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.data.Template
import com.calriria.doctor.ui.home.template.system.SystemTemplateViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 模板加载失败回调，提示错误并发送空列表
 */
class TemplateErrorCallback(private val viewModel: SystemTemplateViewModel) :
    suspend (CoroutineScope, ResourceException) -> Unit {

    override suspend fun invoke(p1: CoroutineScope, p2: ResourceException) {
        viewModel.showToast(p2.message)
        viewModel.templateLiveData.value = Template(mutableListOf())
    }
}
