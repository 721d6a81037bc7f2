/*
 * Loads invite-doctor data from HomeRepository and publishes it through bravaRio, exposing the
 * read-only bravaRioData that the invite screen observes and reads on share.
 */
package com.calriria.doctor.ui.home.doctor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.BravaRio
import com.calriria.doctor.repository.HomeRepository

class BravaRioViewModel : AbsViewModel() {
    /**
     * 邀请响应式
     */
    val bravaRio = MutableLiveData<BravaRio>()
    val bravaRioData: LiveData<BravaRio> = bravaRio

    /**
     * 数据仓库
     */
    val homeRepository by lazy { HomeRepository.getInstance() }

    /**
     * 获取邀请医生信息
     */
    fun loadBravaRio() {
        // On failure only a toast is shown; bravaRio keeps its previous value.
        launchOnlySuccess({
            homeRepository.getBravaRio()
        }, {
            // LiveData value is set directly here, so this callback must run on the main thread.
            bravaRio.value = it
        }, {
            showToast(it.message)
        })
    }
}
