/*
 * On success, sets the type of every returned template item to 2 and then publishes the whole page
 * through the view model's templateLiveData.
 */
package template.system.callbacks

import com.calriria.doctor.data.Template
import com.calriria.doctor.ui.home.template.system.SystemTemplateViewModel

/**
 * 模板加载成功回调
 */
class TemplateDataCallback(private val viewModel: SystemTemplateViewModel) : (Template) -> Unit {

    override fun invoke(p1: Template) {
        //设置模板类型
        p1.list.forEach { it.type = 2 }
        viewModel.templateLiveData.value = p1
    }
}
