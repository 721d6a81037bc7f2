/*
 * Fetches the doctor share list inside launch and flattens it into one list for the activity's
 * multi-type adapter, then posts the result to doctors. The list has two sections, first from list
 * with AUTH_NO types and then from authList with AUTH_YES types. Each section starts with a title
 * item that carries its count and is followed by either its doctors or one EMPTY placeholder.
 */
package com.calriria.doctor.ui.home.doctor.detail

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.BravaRioDetail
import com.calriria.doctor.repository.HomeRepository
import java.util.Objects

class BravaRioDetailViewModel : AbsViewModel() {

    private val mutableDoctors = MutableLiveData<List<BravaRioDetail.Doctor>>()

    val doctors = mutableDoctors

    private val repository: HomeRepository by lazy { HomeRepository.instance }

    /**
     * For example, two doctors in list and an empty authList give five items: TITLE_AUTH_NO with
     * 2, both doctors retyped as CONTENT_AUTH_NO, TITLE_AUTH_YES with 0, then EMPTY.
     */
    fun loadDoctors(clearOld: Boolean, showLoading: Boolean, boolean: Boolean) {
        launch({
            Objects.requireNonNull(repository)
            val resource = ApiClient.service.getDoctorShareList()
            val list = mutableListOf<BravaRioDetail.Doctor>()
            // A failed response is thrown as ResourceException, which leaves the success path
            // before anything is posted.
            if (!resource.isSuccess()) {
                throw ResourceException(resource)
            }
            list.clear()
            val doctors = resource.data
            if (doctors.list.isNullOrEmpty()) {
                list.add(BravaRioDetail.Doctor(BravaRioDetail.Type.TITLE_AUTH_NO, 0))
                list.add(BravaRioDetail.Doctor(type = BravaRioDetail.Type.EMPTY))
            } else {
                list.add(BravaRioDetail.Doctor(BravaRioDetail.Type.TITLE_AUTH_NO, doctors.list.size))
                doctors.list.forEach {
                    // This sets type on the response's own objects rather than on copies.
                    it.type = BravaRioDetail.Type.CONTENT_AUTH_NO
                    list.add(it)
                }
            }

            if (doctors.authList.isNullOrEmpty()) {
                list.add(BravaRioDetail.Doctor(BravaRioDetail.Type.TITLE_AUTH_YES, 0))
                list.add(BravaRioDetail.Doctor(type = BravaRioDetail.Type.EMPTY))
            } else {
                list.add(BravaRioDetail.Doctor(BravaRioDetail.Type.TITLE_AUTH_YES, doctors.authList.size))
                doctors.authList.forEach {
                    it.type = BravaRioDetail.Type.CONTENT_AUTH_YES
                    list.add(it)
                }
            }
            mutableDoctors.postValue(list)
        }, error = {
            showToast(it.message)
            showError()
        }, isShowLoading = clearOld, isShowLoadingHideOther = showLoading, isShowContent = boolean)
    }

}
