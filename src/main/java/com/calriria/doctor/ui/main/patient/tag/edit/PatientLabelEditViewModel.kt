/*
 * Holds four LiveData pairs for the label edit screen: members, plus the add, remove and rename
 * results. Each mutable field is public so code outside can set it, and each has a read-only view
 * that the activity observes.
 */
package com.calriria.doctor.ui.main.patient.tag.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty
import com.calriria.doctor.data.WelveTra

class PatientLabelEditViewModel : AbsViewModel() {
    val memberLiveData = MutableLiveData<WelveTra>()
    val members: LiveData<WelveTra> = memberLiveData

    val addLiveData = MutableLiveData<Empty>()
    val addResult: LiveData<Empty> = addLiveData

    val removeLiveData = MutableLiveData<Empty>()
    val removeResult: LiveData<Empty> = removeLiveData

    val renameLiveData = MutableLiveData<Empty>()
    val renameResult: LiveData<Empty> = renameLiveData

}
