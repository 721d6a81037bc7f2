/*
 * Fetches one page of news from HomeRepository and publishes the result through newsData, which is
 * the same MutableLiveData object as newsLiveData.
 */
package com.calriria.doctor.ui.main.home.news

import androidx.lifecycle.MutableLiveData

import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.DoctorNews
import com.calriria.doctor.repository.HomeRepository

/**
 * 歧黄资讯ViewModel
 */
class DoctorNewsViewModel : AbsViewModel() {

    private val newsLiveData = MutableLiveData<DoctorNews>()
    val newsData: MutableLiveData<DoctorNews> = newsLiveData

    /**
     * 加载资讯列表
     */
    fun loadNews(page: Int, showDialog: Boolean) {
        // On failure, only a toast with the error message appears and newsData keeps its previous
        // value. showDialog drives both the dialog and the loading flag.
        launchOnlySuccess(
            { HomeRepository.getInstance().fetchDoctorNews(page) },
            success = {
                newsLiveData.value = it
            },
            error = {
                showToast(it.message)
            },
            showDialog = showDialog,
            loading = showDialog
        )
    }
}
