/*
 * Serves both info activities with lazily obtained repository instances and LiveData holders.
 * Repositories are called from the activities, which write results into authRspLive and
 * saveSuccessSource and observe them under the aliases authRspData and saveSuccess.
 */
package com.calriria.doctor.ui.my.info

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.AuthRsp
import com.calriria.doctor.repository.AuthRepository
import com.calriria.doctor.repository.MyRepository

class PersonalInfoViewModel : AbsViewModel() {

    internal val myRepository: MyRepository by lazy { MyRepository.getInstance() }
    internal val authRepository: AuthRepository by lazy { AuthRepository.getInstance() }
    private val loadingState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    internal val authRspLive = MutableLiveData<AuthRsp>()
    /**
     * Same instance as authRspLive, so setting authRspLive notifies observers of this.
     */
    internal val authRspData: MutableLiveData<AuthRsp> = authRspLive

    internal val saveSuccessSource: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Same instance as saveSuccessSource, so values posted there reach the editor's observer.
     */
    val saveSuccess: MutableLiveData<Boolean> = saveSuccessSource


}
