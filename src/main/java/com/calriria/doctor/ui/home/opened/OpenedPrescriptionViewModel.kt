/*
 * Holds the opened-prescription screen's state as LiveData: one list holder for each status code
 * 0–5, plus a detail, a count and a search keyword. loadPrescriptions runs a request through the
 * base class's launchOnlySuccess. It builds a fetcher from the status and page number, a
 * dispatcher keyed by the same status, and error-toast and show-content callbacks.
 */
package com.calriria.doctor.ui.home.opened

import androidx.lifecycle.MutableLiveData
import app.ui.openedprescription.ErrorToastLambda
import app.ui.openedprescription.PrescriptionListDispatcher
import app.ui.openedprescription.PrescriptionListFetcher
import app.ui.openedprescription.ShowContentLambda
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.PrescriptionDetail
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.repository.PrescriptionRepository

class OpenedPrescriptionViewModel : AbsViewModel() {

    val repository by lazy { PrescriptionRepository.getInstance() }

    // 0
    val pendingListData = MutableLiveData<PrescriptionList>()
    /**
     * Each public name holds the very same MutableLiveData object as its ...Data field, so
     * observers of one and writers to the other share a single instance.
     */
    val pendingList = pendingListData

    // 1: 待支付
    val paidListData = MutableLiveData<PrescriptionList>()
    val paidList = paidListData

    // 2: 已支付
    val shippedListData = MutableLiveData<PrescriptionList>()
    val shippedList = shippedListData

    // 3: 已审方
    val approvedListData = MutableLiveData<PrescriptionList>()
    val approvedList = approvedListData

    // 4: 已发货
    val expiredListData = MutableLiveData<PrescriptionList>()
    val expiredList = expiredListData

    // 5: 已失效
    val voidedListData = MutableLiveData<PrescriptionList>()
    val voidedList = voidedListData

    var keyword = ""

    val detailData = MutableLiveData<PrescriptionDetail>()
    val detail = detailData

    val countData = MutableLiveData<Int>()
    val count = countData

    /**
     * loading and toast are forwarded unchanged to launchOnlySuccess, while its sixth argument is
     * always false here; status decides both which page is fetched and which list the dispatcher
     * fills.
     */
    fun loadPrescriptions(status: Int, pageNum: Int, loading: Boolean, toast: Boolean) {
        launchOnlySuccess(
            { PrescriptionListFetcher(this@OpenedPrescriptionViewModel, status, pageNum) },
            PrescriptionListDispatcher(status, this),
            { ErrorToastLambda(this@OpenedPrescriptionViewModel)(this, it) },
            { ShowContentLambda(this@OpenedPrescriptionViewModel)(this) },
            loading,
            false,
            toast
        )
    }

}
