/*
 * Stores each received search state on the fragment and loads templates for it. Types 101 and 201
 * restart at page 1. Types 102 and 202 keep the current pageNum, so they fetch the page that
 * load-more advanced to.
 */
package app.template2

import androidx.lifecycle.Observer
import app.search.model.SearchKeyword
import com.calriria.doctor.ui.home.template.custom.CustomTemplateFragment

class CustomTemplateStateObserver(
    private val fragment: CustomTemplateFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val state = t as SearchKeyword
        fragment.uiState = state
        // Any other type still replaces uiState but triggers no load.
        when (state.type) {
            101, 102 -> {
                if (state.type == 101) fragment.pageNum = 1
                fragment.viewModel.loadTemplates(state.keywords, fragment.pageNum)
            }
            201, 202 -> {
                if (state.type == 201) fragment.pageNum = 1
                fragment.viewModel.loadTemplates(state.keywords, fragment.pageNum)
            }
        }
    }
}
