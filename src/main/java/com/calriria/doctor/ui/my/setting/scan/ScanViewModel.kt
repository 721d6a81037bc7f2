/*
 * Keeps the scan page's LiveData: the codeInfoLive and joinSuccessLive getters return the
 * underlying MutableLiveData itself, so ScanActivity can set codeInfoLive directly.
 */
package com.calriria.doctor.ui.my.setting.scan

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.CodeInfo
import com.calriria.doctor.data.Empty

/**
 * 二维码VM
 */
class ScanViewModel : AbsViewModel() {
    //二维码信息
    val codeInfoData = MutableLiveData<CodeInfo>()
    val codeInfoLive get() = codeInfoData

    //提交
    private val joinSuccess = MutableLiveData<Empty>()
    val joinSuccessLive get() = joinSuccess

}
