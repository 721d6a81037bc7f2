/*
 * Keeps the screen's web content in LiveData and exposes that same mutable instance under a public
 * name for observers.
 */
package com.calriria.doctor.ui.prescription.after

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.WebContent

class AfterQuaveNiaViewModel : AbsViewModel() {

    private val webContentLiveData = MutableLiveData<WebContent>()
    val webContentObservable: MutableLiveData<WebContent> = webContentLiveData

}
