/*
 * Sends create and delete requests for an article and exposes their outcomes through
 * articleIdLiveData and emptyLiveData. Both methods go through launchOnlySuccess with the loading
 * indicator on, pairing a request lambda with a result handler and an error handler bound to this
 * view model.
 */
package com.calriria.doctor.ui.home.article.paste

import androidx.lifecycle.MutableLiveData
import app.article.handlers.ArticlePasteErrorHandler
import app.article.handlers.createArticle as saveArticleRequest
import app.article.handlers.deleteArticle as publishArticleRequest
import app.article.handlers.SetArticleIdLambda
import app.article.handlers.SetEmptyResultLambda
import app.article.handlers.showErrorToast
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ArticleId
import com.calriria.doctor.data.Empty

class ArticlePasteViewModel : AbsViewModel() {

    val articleIdLiveData = MutableLiveData<ArticleId>()
    val emptyLiveData = MutableLiveData<Empty>()

    /**
     * The request gets articleId or "", title, an empty string, content, 2, inputUrl and 0 in that
     * order. Success goes to SetArticleIdLambda and failure to showErrorToast.
     */
    fun createArticle(
        articleId: String?,
        title: String,
        content: String,
        inputUrl: String
    ) {
        val setId = SetArticleIdLambda(this)
        launchOnlySuccess(
            { saveArticleRequest(articleId ?: "", title, "", content, 2, inputUrl, 0) }, setId,
            { showErrorToast(this@ArticlePasteViewModel, it) }, isShowLoading = true
        )
    }

    /**
     * The request function is app.article.handlers.deleteArticle under the local name
     * publishArticleRequest. A null id becomes an empty string, success goes to
     * SetEmptyResultLambda and failure to ArticlePasteErrorHandler.
     */
    fun deleteArticle(articleId: String?) {
        val set = SetEmptyResultLambda(this)
        val showToast = ArticlePasteErrorHandler(this)
        launchOnlySuccess({ publishArticleRequest(articleId ?: "") }, set, showToast, isShowLoading = true)
    }

}
