/*
 * Holds the state shared by SolbeTorActivity and its pages: the loaded areas, the chosen area id
 * and one result list per tab. loadWait and loadDone each record the requested page, fetch that
 * page for the given area with list type 1 or 2, and publish the result to waitList or doneList.
 * On failure they show the error message and publish an empty list marked by markLoadError, so
 * observers always get a value to end a refresh with.
 */
package com.calriria.doctor.ui.home.scheduling.solbeTor

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.SchedulingArea
import com.calriria.doctor.data.SchedulingRegisterList
import com.calriria.doctor.repository.MyRepository

/**
 * 预约记录页ViewModel
 */
class SolbeTorViewModel : AbsViewModel() {

    /**
     * Resolved on the first call that uses it, not when the view model is built.
     */
    private val repository by lazy { MyRepository.getInstance() }

    /**
     * 预约区域
     */
    val areaLiveData: MutableLiveData<SchedulingArea> = MutableLiveData()
    /**
     * 选择的区域id
     */
    val selectedAreaId = MutableLiveData<String>()
    val defaultAreaId = MutableLiveData<String>()
    /**
     * 待诊列表
     */
    val waitList = MutableLiveData<SchedulingRegisterList>()
    /**
     * 过号/完成列表
     */
    val doneList = MutableLiveData<SchedulingRegisterList>()
    val tabPosition = MutableLiveData<Int>()

    /**
     * The page each list asked for last; its observer replaces the list on page 1 and appends later
     * pages.
     */
    var waitPage = 1
    var donePage = 1

    /**
     * waitPage is written before the request starts, so when two loads overlap it holds the later
     * call's page, whichever response comes back first.
     */
    fun loadWait(pageIndex: Int, pageSize: Int, areaId: String) {
        waitPage = pageIndex
        launchOnlySuccess(
            { repository.fetchSchedulingList(pageIndex, pageSize, 1, areaId) },
            success = {
                waitList.value = it
            },
            error = {
                showToast(it.message)
                waitList.value = SchedulingRegisterList(ArrayList()).apply { markLoadError() }
            },
            isShowDialog = false,
            isShowError = false,
            isShowEmpty = false
        )
    }

    /**
     * Same flow as loadWait, with list type 2 and donePage.
     */
    fun loadDone(pageIndex: Int, pageSize: Int, areaId: String) {
        donePage = pageIndex
        launchOnlySuccess(
            { repository.fetchSchedulingList(pageIndex, pageSize, 2, areaId) },
            success = {
                doneList.value = it
            },
            error = {
                showToast(it.message)
                doneList.value = SchedulingRegisterList(ArrayList()).apply { markLoadError() }
            },
            isShowDialog = false,
            isShowError = false,
            isShowEmpty = false
        )
    }
}
