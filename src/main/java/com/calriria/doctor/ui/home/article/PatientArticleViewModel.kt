/*
 * Holds the LiveData the patient article screen observes and fetches article pages from the lazily
 * obtained PatientArticleRepository singleton. On success, loadArticles posts the page to
 * articleData. booleanData, articleIdData and emptyData are exposed but never written in this
 * class.
 */
package com.calriria.doctor.ui.home.article

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ArticleId
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.PatientArticle
import com.calriria.doctor.repository.PatientArticleRepository

class PatientArticleViewModel : AbsViewModel() {
    private val articleData = MutableLiveData<PatientArticle>()
    val articleLiveData: MutableLiveData<PatientArticle> = articleData
    val booleanData = MutableLiveData<Boolean>()
    val booleanLiveData: MutableLiveData<Boolean> = booleanData
    val articleIdData = MutableLiveData<ArticleId>()
    val emptyData = MutableLiveData<Empty>()
    val repository by lazy {
        PatientArticleRepository.getInstance()
    }

    /**
     * 获取文章列表数据
     */
    fun loadArticles(
        keywords: String,
        pageIndex: Int,
        isFirstLoad: Boolean,
        isRefresh: Boolean,
        isShowLoading: Boolean
    ) {
        // The trailing arguments are given as isRefresh, isFirstLoad, isShowLoading, which is not
        // the parameter order of this method. The request passes keywords, pageIndex, null and 20.
        // On error the exception message is toasted and showError runs, and hideLoading runs on
        // completion.
        launchOnlySuccess({
            repository.getArticleList(keywords, pageIndex, null, 20)
        }, success = { data ->
            articleData.value = data
        }, error = {
            showToast(it.message)
            showError()
        }, complete = {
            hideLoading()
        }, isRefresh, isFirstLoad, isShowLoading)
    }
}
