/*
 * Holds the LiveData that the detail activity observes and runs the network calls behind it. Each
 * call passes launchOnlySuccess a request, a success handler, an error handler and flags for the
 * loading UI. Successful calls write to libraryInfo, articleId or loadingState; recordShare
 * ignores both its result and its errors.
 */
package com.calriria.doctor.ui.home.library.detail

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ArticleId
import com.calriria.doctor.data.LibraryInfo
import com.calriria.doctor.repository.PatientArticleRepository

/**
 * 医库详情的逻辑处理
 *
 */
class DoctorLibraryDetailViewModel : AbsViewModel() {

    /**
     * Set to the platform library info after each successful loadLibraryInfo.
     */
    val libraryInfo = MutableLiveData<LibraryInfo>()

    val articleId = MutableLiveData<ArticleId>()

    private val loadingStateLiveData = MutableLiveData<Boolean>()

    /**
     * This is the same instance as loadingStateLiveData, which is set to true only after a
     * successful delete.
     */
    val loadingState = loadingStateLiveData

    /**
     * The repository singleton is fetched on first use.
     */
    val repository by lazy { PatientArticleRepository.instance }

    fun loadLibraryInfo(artId: Int, notShowLoading: Boolean) {
        // notShowLoading is inverted for isShowLoading, so a refresh (true) shows no overlay. A
        // failure calls showError and then shows the error message as a toast.
        launchOnlySuccess({ // 获取医学详情
            ApiClient.service.getPlatformLibraryInfo(convertJsonRequestBody("art_id" to artId))
        }, {
            libraryInfo.value = it
        }, { error ->
            showError()
            showToast(error.message)
        }, isShowLoading = !notShowLoading)
    }

    fun saveArticle(
        affected: String? ,
        title: String,
        summary: String?,
        content: String,
        type: Int,
        originId: String?,
        status: Int){
        launchOnlySuccess(
            {
                repository.saveArticle(null ,  title, summary, content, 3, originId,0)
            },
            {
                // The saved ArticleId is posted for the activity's ArticleIdObserver.
                articleId.value = it
            },
            { error ->
                showToast(error.message)
            },
            isShowLoading = true, isShowLoadingHideOther = false, isShowContent = false)
    }

    // 分享前上报文章
    fun recordShare(artId: Int, libraryArticleId: Int) {
        // Runs with no loading UI, so the share can go ahead without waiting for this request.
        launchOnlySuccess(
            {
                repository.shareArticle(artId, libraryArticleId)
            },
            {
            },
            {
            },
            isShowLoading = false, isShowContent = false)
    }

    fun articleIdRequest(id: String) {
        launchOnlySuccess(
            {
                // Despite its name, this method deletes the article with the given id through the
                // repository.
                repository.deleteArticle(id)
            },
            {
                // A successful delete sets true, which the activity's MyArticleDeleteObserver
                // receives.
                loadingStateLiveData.value = true
            },
            { error ->
                showToast(error.message)
            },
            isShowLoading = true, isShowLoadingHideOther = false, isShowContent = false)
    }
}
