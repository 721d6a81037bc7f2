/*
 * Searches patients by name through the shared HomeRepository and posts the result to welveTra,
 * which screens observe through welveTraLiveData; on failure it shows the error message as a toast
 * and then the error view.
 */
package com.calriria.doctor.ui.home.article.send

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.repository.HomeRepository

class SendViewModel : AbsViewModel() {
    val welveTra = MutableLiveData<WelveTra>()
    /**
     * Read-only view of welveTra for observers; only this view model writes values.
     */
    val welveTraLiveData: LiveData<WelveTra> = welveTra

    val emptyResult = MutableLiveData<Empty>()

    val countData = MutableLiveData<Int>()
    val countDataView: LiveData<Int> = countData


    /**
     * Resolved once, on first use, so the repository is only fetched when a search runs.
     */
    val repository by lazy { HomeRepository.getInstance() }

    /**
     * 搜索患者
     */
    fun searchPatient(name: String) {
        launchOnlySuccess({
            repository.queryPatients(name, "", 1, Int.MAX_VALUE)
        }, {
            // LiveData value is set directly here, so this callback must run on the main thread.
            welveTra.value = it
        }, {
            showToast(it.message)
            showError()
        }, {
            hideLoading()
        }, true, false, true)
    }
}
