/*
 * Holds an observable integer call status and a repository that is fetched only when first used.
 */
package com.calriria.doctor.ui.advisory.call

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.repository.AdvisoryRepository

class VideoCallViewModel : AbsViewModel() {
    /**
     * The singleton is not fetched when the view model is constructed.
     */
    private val advisoryRepository by lazy {
        AdvisoryRepository.getInstance()
    }

    /**
     * Has no value until one is set or posted.
     */
    val callStatus = MutableLiveData<Int>()
}
