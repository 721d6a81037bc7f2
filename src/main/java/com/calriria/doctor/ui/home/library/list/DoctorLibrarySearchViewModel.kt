/*
 * Holds one observable Library value; libraryData returns the same MutableLiveData as
 * libraryLiveData, so both names reach the same observers.
 */
package com.calriria.doctor.ui.home.library.list

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Library

class DoctorLibrarySearchViewModel : AbsViewModel() {

    val libraryLiveData = MutableLiveData<Library>()
    val libraryData: MutableLiveData<Library> get() = libraryLiveData
}
