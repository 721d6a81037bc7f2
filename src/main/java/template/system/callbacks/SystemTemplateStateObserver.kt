/*
 * Stores each new load state on the fragment. It then requests the category list when the state
 * has no sort index. Otherwise it has the view model load templates for the state's keywords, its
 * sort index and the fragment's current page. Types 101 and 201 reset the page to 1 first, and 102
 * and 202 reuse the current page. Other types do nothing.
 */
package template.system.callbacks

import androidx.lifecycle.Observer
import app.api.ApiClient
import com.calriria.doctor.ui.home.template.system.SystemTemplateFragment
import app.search.model.SearchKeyword

/**
 * 系统模板状态监听
 * 没有分类时获取分类，否则根据状态类型加载模板
 */
class SystemTemplateStateObserver(private val templateFragment: SystemTemplateFragment) : Observer<SearchKeyword> {

    override fun onChanged(t: SearchKeyword) {
        // The state is stored before branching, because the load-more and category callbacks later
        // read its type, keywords and sortIndex from the fragment.
        templateFragment.loadState = t
        if (t.sortIndex == null) {
            //获取分类
            val viewModel = templateFragment.viewModel
            viewModel.launchOnlySuccess({
                //先初始化仓库再请求分类
                viewModel.repository.value
                ApiClient.service.getTcmTemplateCategory()
            }, {
                // On success, the categories go to categoryLiveData. On failure, a toast and the
                // error state are shown, and the final block hides the loading indicator.
                viewModel.categoryLiveData.value = it
            }, {
                viewModel.showToast(it.message)
                viewModel.showError()
            }, {
                viewModel.hideLoading()
            }, false, false, false)
        } else {
            //加载模板，101 和 201 从第一页开始
            when (t.type) {
                // For example, a 101 state that arrives after paging reached page 3 reloads from
                // page 1, while a 202 state continues at page 3.
                101 -> {
                    templateFragment.page = 1
                    templateFragment.viewModel.loadTemplates(t.keywords, t.sortIndex, templateFragment.page)
                }
                102 -> {
                    templateFragment.viewModel.loadTemplates(t.keywords, t.sortIndex, templateFragment.page)
                }
                201 -> {
                    templateFragment.page = 1
                    templateFragment.viewModel.loadTemplates(t.keywords, t.sortIndex, templateFragment.page)
                }
                202 -> {
                    templateFragment.viewModel.loadTemplates(t.keywords, t.sortIndex, templateFragment.page)
                }
            }
        }
    }
}
