/*
 * Loads one page of the user's reservations from ReserveRepository and publishes the result as
 * MyReserve through LiveData; failures show the error message as a toast and leave the data
 * unchanged.
 */
package com.calriria.doctor.ui.home.reserve.my

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.MyReserve
import com.calriria.doctor.repository.ReserveRepository

class MyReserveViewModel : AbsViewModel() {

    private val repository: ReserveRepository by lazy { ReserveRepository.getInstance() }

    val mutableReserves = MutableLiveData<MyReserve>()
    /**
     * This is the same object as mutableReserves, so anyone holding reserves can also set its
     * value.
     */
    val reserves: MutableLiveData<MyReserve> = mutableReserves

    fun loadReserves(
        page: Int,
        isShowLoading: Boolean,
        isCancellable: Boolean
    ) {
        launchOnlySuccess(
            {
                // Each request asks for the given page with a fixed page size of 20.
                repository.getMyReserves(
                    convertJsonRequestBody(
                        "page" to page,
                        "pageNumber" to 20
                    )
                )
            },
            {
                // Uses setValue, so this callback must run on the main thread; each success
                // replaces the previous value rather than appending to it.
                mutableReserves.value = it
            }, {
                showToast(it.message)
            },
            isShowLoading = isShowLoading,
            isCancelable = isCancellable
        )
    }

}
