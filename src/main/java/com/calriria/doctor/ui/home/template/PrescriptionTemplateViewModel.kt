/*
 * Publishes search state as SearchKeyword values on two LiveData streams: searchEvent carries
 * keywords only, and actionEvent also carries an optional filter type. Reset posts use empty
 * keywords and code 101, or 102 when post is true. Keyword posts use 201, or 202 when post is
 * true. The companion helpers always pass post = false, so they emit 101 and 201.
 */
package com.calriria.doctor.ui.home.template

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import app.search.model.SearchKeyword

/*
 * 处方笺模板搜索
 *  */
@StabilityInferred(parameters = 0)
class PrescriptionTemplateViewModel : AbsViewModel() {

    private val searchEventSource = MutableLiveData<SearchKeyword>()
    /**
     * Same object as searchEventSource; each post replaces the latest value, and active observers
     * get only that value.
     */
    val searchEvent: MutableLiveData<SearchKeyword> = searchEventSource
    private val actionEventSource = MutableLiveData<SearchKeyword>()
    val actionEvent: MutableLiveData<SearchKeyword> = actionEventSource
    
    fun postReset(post: Boolean = true, tag: Int) {
        searchEventSource.value =
            SearchKeyword(if (post) 102 else 101, "", null)
    }

    fun postAction(filterType: Int?, post: Boolean = true, tag: Int) {
        actionEventSource.value =
            SearchKeyword(if (post) 102 else 101, "", filterType)
    }

    fun postSearch(keywords: String, post: Boolean = true, tag: Int) {
        searchEventSource.value =
            SearchKeyword(if (post) 202 else 201, keywords, null)
    }

    fun postFilteredAction(
        filterType: Int?,
        keywords: String,
        post: Boolean = true,
        tag: Int,
    ) {
        actionEventSource.value =
            SearchKeyword(if (post) 202 else 201, keywords, filterType)
    }

    companion object {
        /**
         * Example: resetSearch(vm) calls postReset(false, 1), so searchEvent receives
         * SearchKeyword(101, "", null).
         */
        fun resetSearch(viewModel: PrescriptionTemplateViewModel) {
            viewModel.postReset(false, 1)
        }

        fun searchKeywords(viewModel: PrescriptionTemplateViewModel, keywords: String) {
            viewModel.postSearch(keywords, false, 1)
        }
    }


}
