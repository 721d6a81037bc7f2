/*
 * Loads one page of notices for NoticeActivity through launchOnlySuccess. The fetch, success,
 * error and completion steps come from functions and a class that receive this view model. notices
 * and deleteResultLiveData are the same objects as noticeListSource and deleteResult, so a value
 * posted under either name reaches the activity's observers.
 */
package com.calriria.doctor.ui.home.notice

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.repository.PatientArticleRepository
import notice.fetchNoticePage
import notice.hideLoadingAction
import notice.noticeListError
import notice.NoticeListSuccess

class NoticeViewModel : AbsViewModel() {
    val noticeListSource = MutableLiveData<NoticeList>()
    val notices: MutableLiveData<NoticeList> = noticeListSource
    private val deleteResult = MutableLiveData<Boolean>()
    val deleteResultLiveData: MutableLiveData<Boolean> = deleteResult
    private val pageState = MutableLiveData<Any>()
    /**
     * Wrapped in Lazy, so PatientArticleRepository.instance is read only on the first access to
     * repository.value.
     */
    val repository: Lazy<PatientArticleRepository> = lazy { PatientArticleRepository.instance }
    /**
     * showLoading maps to isShowLoading and overlay to isShowLoadingHideOther. isShowContent is
     * always false, so switching to the content view is left to the success path.
     */
    fun loadNotices(pageIndex: Int, showLoading: Boolean, overlay: Boolean) {
        launchOnlySuccess(
            { fetchNoticePage(this@NoticeViewModel, pageIndex) },
            NoticeListSuccess(this),
            { noticeListError(this@NoticeViewModel, it) },
            { hideLoadingAction(this@NoticeViewModel) },
            isShowLoading = showLoading,
            isShowLoadingHideOther = overlay,
            isShowContent = false
        )
    }
}
