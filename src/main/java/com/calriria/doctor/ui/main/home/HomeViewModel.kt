/*
 * Holds the home screen's state as MutableLiveData fields and fills them from network calls.
 * refresh hands the full load to HomeLoader, passing this view model and the red-dot flag.
 * requestHomeData and loadConsultFastNum each reload one field without the loading indicator. The
 * repositories are created lazily on first use.
 */
package com.calriria.doctor.ui.main.home

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.AllPower
import com.calriria.doctor.data.BannerList
import com.calriria.doctor.data.BindDoctorList
import com.calriria.doctor.data.ConsultFastNum
import com.calriria.doctor.data.CustomerService
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.data.HomeData
import com.calriria.doctor.data.HomePower
import com.calriria.doctor.data.NoticeMsgList
import com.calriria.doctor.data.User
import com.calriria.doctor.repository.AdvisoryRepository
import com.calriria.doctor.repository.CommonRepository
import com.calriria.doctor.repository.HomeRepository
import app.home.HomeLoader

class HomeViewModel : AbsViewModel() {

    val allPowerLiveData = MutableLiveData<AllPower>()
    /**
     * Each field ending in Ref points at the same MutableLiveData instance as the field above it,
     * so a value set through either one reaches the same observers.
     */
    val allPowerLiveDataRef = allPowerLiveData

    val homePowerLiveData = MutableLiveData<HomePower>()
    val homePowerLiveDataRef = homePowerLiveData

    val doctorLiveData = MutableLiveData<Doctor>()
    val doctorLiveDataRef = doctorLiveData

    val homeDataLiveData = MutableLiveData<HomeData>()

    val noticeMsgLiveData = MutableLiveData<NoticeMsgList>()

    val customerServiceLiveData = MutableLiveData<CustomerService>()
    val customerServiceLiveDataRef = customerServiceLiveData

    val bannerLiveData = MutableLiveData<BannerList>()
    val bannerLiveDataRef = bannerLiveData

    val consultFastNumLiveData = MutableLiveData<ConsultFastNum>()
    val consultFastNumLiveDataRef = consultFastNumLiveData

    /**
     * Resolved on first access only; later reads reuse that instance.
     */
    val homeRepository: HomeRepository by lazy { HomeRepository.get() }
    val commonRepository: CommonRepository by lazy { CommonRepository.instance }
    private val advisoryRepository: AdvisoryRepository by lazy { AdvisoryRepository.get() }

    val bindDoctorLiveData = MutableLiveData<BindDoctorList>()
    val bindDoctorLiveDataRef = bindDoctorLiveData

    val userLiveData = MutableLiveData<User>()

    /**
     * With reset true, which is the default, the loading indicator is shown before the load
     * starts; pass false to reload without it.
     */
    fun refresh(reset: Boolean = true, showRedDot: Boolean = false) {
        if (reset) {
            showLoading(true)
        }
        // showRedDot is passed to HomeLoader unchanged.
        launchUI { HomeLoader(this@HomeViewModel, showRedDot).load() }
    }

    /**
     * Reloads only the index data (counters and flags) without the loading indicator; failures
     * keep the last value.
     */
    fun requestHomeData() {
        launchOnlySuccess({ ApiClient.service.getIndexDataNew() }, {
            // Assigning value calls LiveData.setValue, so this callback has to run on the main
            // thread.
            homeDataLiveData.value = it
        }, isShowLoading = false, isShowContent = false)
    }

    fun loadConsultFastNum() {
        // The repository is resolved first; the request itself goes straight to the service.
        launchOnlySuccess({ advisoryRepository.run { ApiClient.service.consultFastNum() } }, {
            // Only a successful response updates the count; the failure callback does nothing, so
            // observers keep the previous value.
            consultFastNumLiveData.value = it
        }, {

        }, isShowLoading = false, isShowContent = false)
    }

}
