/*
 * Loads one web article from HomeRepository and publishes it through contentData, which is the
 * same instance as the private contentLiveData. On failure it shows the error state and a toast
 * with the exception's message.
 */
package com.calriria.doctor.ui.home.web

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.repository.HomeRepository

class WebViewModel : AbsViewModel() {
    private val contentLiveData = MutableLiveData<WebContent>()
    val contentData: MutableLiveData<WebContent> = contentLiveData
    private val repository = lazy { HomeRepository.getInstance() }
    /**
     * type and art_id go straight to fetchWebContent. On success the result replaces the LiveData
     * value, and showLoading is handed to launchOnlySuccess unchanged.
     */
    fun loadArticle(type: Int, art_id: Int, showLoading: Boolean) {
        launchOnlySuccess(
            {
                repository.value.fetchWebContent(type, art_id)
            },
            {
                contentLiveData.value = it
            },
            {
                showError()
                showToast(it.message)
            },
            showLoading = showLoading
        )
    }
}
