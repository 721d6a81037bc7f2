/*
 * Fetches one page of the article library and publishes it through libraryLiveData. searchLibrary
 * hands launchOnlySuccess three things: a LibraryFetchCoroutine for the page and title, a
 * LibraryValueSetter bound to this view model for the result, and a LibraryErrorHandler that gets
 * each failure. The two display flags are passed through unchanged.
 */
package com.calriria.doctor.ui.home.article.library

import androidx.lifecycle.MutableLiveData
import app.ui.articlelibrary.LibraryErrorHandler
import app.ui.articlelibrary.LibraryFetchCoroutine
import app.ui.articlelibrary.LibraryValueSetter
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Library

class ArticleLibraryViewModel : AbsViewModel() {

    val libraryLiveData = MutableLiveData<Library>()

    fun searchLibrary(pageNum: Int, title: String, isShowLoading: Boolean, isShowToast: Boolean) {
        launchOnlySuccess(
            { LibraryFetchCoroutine(3, pageNum, title) },
            LibraryValueSetter(this),
            { LibraryErrorHandler(this@ArticleLibraryViewModel, it) },
            isShowLoading = isShowLoading,
            isShowErrorToast = isShowToast
        )

    }
}
