/*
 * Builds the flat row list for the invited-patient detail screen and publishes it through
 * LiveData. Each successful fetch yields two sections, built from data.list and then data.noList.
 * Each section starts with a title row and is followed either by the fetched patients, retagged
 * with a content type, or by a single EMPTY placeholder row. A failed fetch posts no new list and
 * instead reaches the error callback.
 */
package com.calriria.doctor.ui.home.invite.detail

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.net.exception.ResourceException
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.IxsaVelDetail
import com.calriria.doctor.repository.HomeRepository

class IxsaVelDetailViewModel : AbsViewModel() {

    val patientList = MutableLiveData<List<IxsaVelDetail.Patient>>()

    /**
     * This is the same MutableLiveData instance as patientList under a second name, so observers
     * of either see the same values.
     */
    val patientListLiveData: MutableLiveData<List<IxsaVelDetail.Patient>> = patientList

    /**
     * The repository singleton is fetched lazily on first use.
     */
    private val repository by lazy { HomeRepository.getInstance() }

    fun loadPatients(isShowLoading: Boolean, needShowErrorPage: Boolean, needShowEmptyPage: Boolean) {
        // launch receives the flags under different names: needShowErrorPage goes to
        // isShowLoadingHideOther and needShowEmptyPage goes to isShowContent.
        launch({
            val resource = repository.getIxsaVelDetail()
            val list = ArrayList<IxsaVelDetail.Patient>()
            // Throwing sends failures to the error callback, which shows a toast and, when
            // requested, the error page.
            if (!resource.isSuccess()) {
                throw ResourceException(resource)
            }
            list.clear()
            val data = resource.data
            // A null or empty list still produces a title with all counts at zero, followed by one
            // EMPTY row, so the section never disappears.
            if (data.list.isNullOrEmpty()) {
                list.add(
                    IxsaVelDetail.Patient(
                        type = IxsaVelDetail.Type.TITLE_AUTH_YES,
                        count = 0,
                        yes_count = 0,
                        no_count = 0
                    )
                )
                list.add(
                    IxsaVelDetail.Patient(
                        type = IxsaVelDetail.Type.EMPTY
                    )
                )
            } else {
                // Example: three patients with isReg 1, 1 and 0 give count 3, yes_count 2 and
                // no_count 1. An isReg value other than 0 or 1 is counted in neither.
                list.add(
                    IxsaVelDetail.Patient(
                        type = IxsaVelDetail.Type.TITLE_AUTH_YES,
                        count = data.list.size,
                        yes_count = data.list.count { it.isReg == 1 },
                        no_count = data.list.count { it.isReg == 0 }
                    )
                )
                for (patient in data.list) {
                    // The fetched objects are changed in place, so the activity's linker returns 1
                    // for them and sends them to PatientInfoDelegate.
                    patient.type = IxsaVelDetail.Type.CONTENT_AUTH_YES
                    list.add(patient)
                }
            }

            if (data.noList.isNullOrEmpty()) {
                list.add(
                    IxsaVelDetail.Patient(
                        type = IxsaVelDetail.Type.TITLE_AUTH_NO,
                        count = 0
                    )
                )
                list.add(
                    IxsaVelDetail.Patient(
                        type = IxsaVelDetail.Type.EMPTY
                    )
                )
            } else {
                // The noList title row carries only the total count; yes_count and no_count are
                // not set here.
                list.add(
                    IxsaVelDetail.Patient(
                        type = IxsaVelDetail.Type.TITLE_AUTH_NO,
                        count = data.noList.size
                    )
                )
                for (patient in data.noList) {
                    patient.type = IxsaVelDetail.Type.CONTENT_AUTH_NO
                    list.add(patient)
                }
            }
            // postValue hands the finished list to the main thread, where the activity's observer
            // replaces all adapter items.
            patientList.postValue(list)
        }, error = { e ->
            showToast(e.message)
            if (needShowErrorPage) {
                showError()
            }
        }, isShowLoading = isShowLoading, isShowLoadingHideOther = needShowErrorPage, isShowContent = needShowEmptyPage)
    }

}
