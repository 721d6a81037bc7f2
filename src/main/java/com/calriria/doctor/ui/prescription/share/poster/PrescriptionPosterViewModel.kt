/*
 * Keeps the poster screen's data as a pair of category list and share info, exposed as LiveData
 * for the activity.
 */
package com.calriria.doctor.ui.prescription.share.poster

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.PosterCategoryList
import com.calriria.doctor.data.SharePrescriptionInfo

class PrescriptionPosterViewModel : AbsViewModel() {
    private val _posterData = MutableLiveData<Pair<PosterCategoryList, SharePrescriptionInfo>>()
    /**
     * The getter returns the same mutable instance as the private field, so any holder of it can
     * also post values.
     */
    val posterLiveData: MutableLiveData<Pair<PosterCategoryList, SharePrescriptionInfo>>
        get() = _posterData
}
