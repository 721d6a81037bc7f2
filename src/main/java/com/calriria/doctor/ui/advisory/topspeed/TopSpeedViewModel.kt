/*
 * Loads pages of fast consultations for the list screen. fetchPage sends the page number and a
 * fixed page size as a JSON body to the API service. On success it posts the page number paired
 * with the response to pageData; on failure it shows the error message as a toast.
 */
package com.calriria.doctor.ui.advisory.topspeed

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ConsultFastList
import com.calriria.doctor.repository.AdvisoryRepository
import com.calriria.doctor.repository.CommonRepository
import app.api.ApiClient

class TopSpeedViewModel : AbsViewModel() {

    /**
     * The first value of the pair is the requested page and the second is the response for it;
     * e.g. fetchPage(2, false) posts 2 paired with that page's list.
     */
    private val pageLiveData = MutableLiveData<Pair<Int, ConsultFastList>>()
    val pageData: MutableLiveData<Pair<Int, ConsultFastList>> = pageLiveData

    private val repository by lazy { AdvisoryRepository.getInstance() }
    /**
     * Exposed as a Lazy object rather than a delegated property, so callers must read
     * commonRepository.value.
     */
    val commonRepository = lazy { CommonRepository.instance }

    fun fetchPage(page: Int, showLoading: Boolean) {
        launchOnlySuccess(
            {
                // resolves the repository before the request goes to the API service
                repository
                // Every request asks for 20 items per page, whatever page is requested.
                ApiClient.service.consultFastList(
                    convertJsonRequestBody(
                        "page" to page,
                        "pageNumber" to 20
                    )
                )
            },
            {
                // Each success replaces the previous value, so the LiveData holds only the most
                // recent page.
                pageLiveData.value = page to it
            },
            {
                // The error toast is shown here; the base class shows none.
                showToast(it.message)
            },
            isShowLoading = showLoading,
        )
    }
}
