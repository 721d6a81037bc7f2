/*
 * Reacts to a category being chosen by posting a request for page 1 of that category, passing
 * false as the flag argument.
 */
package template.system.callbacks

import com.calriria.doctor.data.TcmTemplateCategory
import com.calriria.doctor.ui.home.template.system.SystemTemplateFragment

/**
 * 系统模板分类回调
 */
class SystemTemplateCategoryCallback(private val templateFragment: SystemTemplateFragment) :
    (TcmTemplateCategory.Category) -> Unit {

    override fun invoke(p1: TcmTemplateCategory.Category) {
        // States 101 and 102 post the plain action, and 201 and 202 post the filtered action with
        // the current keywords; any other type sends no request.
        when (templateFragment.loadState.type) {
            101, 102 -> {
                //获取分类模板
                templateFragment.actionViewModel.postAction(p1.categoryId, false, 1)
            }
            201, 202 -> {
                //获取搜索分类模板
                templateFragment.actionViewModel.postFilteredAction(p1.categoryId, templateFragment.loadState.keywords, false, 1)
            }
            else -> {}
        }
    }
}
