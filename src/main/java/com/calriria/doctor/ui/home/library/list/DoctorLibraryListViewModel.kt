/*
 * Loads one library page of a type with an empty keyword into libraryLiveData. A first load
 * (isRefresh false) shows loading and the error page, a refresh shows neither, and content state
 * is never switched here.
 */
package com.calriria.doctor.ui.home.library.list

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Library
import com.calriria.doctor.repository.HomeRepository

class DoctorLibraryListViewModel : AbsViewModel() {

    val libraryLiveData = MutableLiveData<Library>()

    fun loadLibrary(type: Int, page: Int, isRefresh: Boolean) {
        launchOnlySuccess(block = {
            HomeRepository.instance.fetchLibrary(type, page, "")
        }, success = {
            libraryLiveData.value = it
        }, error = {
            showToast(it.message)
        }, isShowLoading = !isRefresh, isShowErrorPage = !isRefresh, isShowContent = false)
    }
}
