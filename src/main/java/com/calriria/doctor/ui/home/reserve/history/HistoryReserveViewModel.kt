/*
 * Fetches one page of reservation history from ReserveRepository and publishes it through LiveData
 * that the activity observes; on failure it shows the error's message as a toast.
 */
package com.calriria.doctor.ui.home.reserve.history

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ReserveTimeList
import com.calriria.doctor.repository.ReserveRepository

class HistoryReserveViewModel : AbsViewModel() {

    private val repository: ReserveRepository by lazy { ReserveRepository.getInstance() }

    val mutableTimes = MutableLiveData<ReserveTimeList>()
    /**
     * This is the same object as mutableTimes, not a read-only view.
     */
    val times: MutableLiveData<ReserveTimeList> = mutableTimes

    fun loadReserveTimes(
        page: Int,
        isShowLoading: Boolean,
        isCancellable: Boolean
    ) {
        launchOnlySuccess(
            {
                // The request body sends the requested page and a fixed page size of 20.
                repository.getReserveHistoryTimes(
                    convertJsonRequestBody(
                        "page" to page,
                        "pageNumber" to 20
                    )
                )
            },
            {
                // Uses setValue, not postValue, so this success callback must run on the main
                // thread; each result replaces the previous value.
                mutableTimes.value = it
            }, {
                showToast(it.message)
            },
            isShowLoading = isShowLoading,
            isCancelable = isCancellable
        )
    }

}
