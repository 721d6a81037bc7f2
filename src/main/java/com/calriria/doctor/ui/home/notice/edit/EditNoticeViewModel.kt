/*
 * Holds the LiveData and repositories for editing a notice and declares no methods of its own.
 * saveSuccessLiveData and resultCodeLiveData are the same objects as saveSuccess and resultCode.
 */
package com.calriria.doctor.ui.home.notice.edit

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.repository.PatientArticleRepository

class EditNoticeViewModel : AbsViewModel() {
    val saveSuccess = MutableLiveData<Boolean>()
    val saveSuccessLiveData: MutableLiveData<Boolean> = saveSuccess

    val resultCode = MutableLiveData<Int>()
    val resultCodeLiveData: MutableLiveData<Int> = resultCode

    /**
     * Both repositories are read from their singleton instance only on first access, through by
     * lazy.
     */
    val articleRepository: PatientArticleRepository by lazy { PatientArticleRepository.instance }
    val commonRepository: CommonRepository by lazy { CommonRepository.instance }
    val uploadResult = MutableLiveData<Upload>()

}
