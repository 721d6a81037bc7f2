/*
 * Fetches the article list from PatientArticleRepository and posts it to LiveData. A failure shows
 * a toast and the error state instead.
 */
package com.calriria.doctor.ui.advisory.chat.article

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.repository.PatientArticleRepository

class ChooseArticleViewModel : AbsViewModel() {

    private val articleLiveData = MutableLiveData<PatientArticle>()
    /**
     * Exposes the same mutable object, so observers can also write to it.
     */
    val article = articleLiveData

    fun loadArticles(autoLoading: Boolean) {
        launchOnlySuccess({
            PatientArticleRepository.instance.getArticleList("",1,1,Int.MAX_VALUE)
        }, {
            articleLiveData.value = it
        }, {
            // A null exception message becomes an empty toast text.
            showToast(it.message ?: "")
            showError()
        }, isShowLoading = autoLoading, isShowContent = false)
    }

}
