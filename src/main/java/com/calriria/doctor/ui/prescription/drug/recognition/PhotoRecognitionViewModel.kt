/*
 * Holds the photo recognition state: a lazily fetched UploadRepository instance and the
 * recognitionResult LiveData that PhotoRecognitionActivity observes.
 */
package com.calriria.doctor.ui.prescription.drug.recognition

import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.PhotoRecognitionBean
import com.calriria.doctor.repository.UploadRepository

class PhotoRecognitionViewModel: AbsViewModel() {

    val uploadRepository by lazy { UploadRepository.getInstance() }
    val recognitionResult: MutableLiveData<PhotoRecognitionBean> = MutableLiveData()

}
