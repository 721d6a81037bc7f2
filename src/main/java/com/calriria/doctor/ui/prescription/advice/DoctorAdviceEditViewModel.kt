/*
 * Runs the create, edit and delete requests for a doctor advice and exposes each outcome as its
 * own LiveData. Each launcher hands launchOnlySuccess a request block, a result setter built from
 * this view model and an error toast handler, with the loading indicator shown. The setters
 * receive this view model, whose mutable getters return the same objects that the read-only
 * properties expose to the activity.
 */
package com.calriria.doctor.ui.prescription.advice

import app.advice.edit.addErrorToastHandler
import app.advice.edit.createAdviceRequest
import app.advice.edit.deleteAdviceRequest
import app.advice.edit.deleteErrorToastHandler
import app.advice.edit.editAdviceRequest
import app.advice.edit.editErrorToastHandler
import app.advice.edit.SetAddResultLambda
import app.advice.edit.SetDeleteResultLambda
import app.advice.edit.SetEditResultLambda
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty

class DoctorAdviceEditViewModel : AbsViewModel() {
    private val _addResult = MutableLiveData<Empty>()
    val addResultLiveData: LiveData<Empty> get() = _addResult

    private val _updateResult = MutableLiveData<Empty>()
    val updateResultLiveData: LiveData<Empty> get() = _updateResult

    private val _deleteResult = MutableLiveData<Empty>()
    val deleteResultLiveData: LiveData<Empty> get() = _deleteResult

    // Names the result setters use.
    val addResult: MutableLiveData<Empty> get() = _addResult
    /**
     * The name differs, but this returns _updateResult, so anything set here reaches the observer
     * on updateResultLiveData.
     */
    val editResult: MutableLiveData<Empty> get() = _updateResult
    val deleteResult: MutableLiveData<Empty> get() = _deleteResult

    fun launchCreateAdvice(content: String) {
        launchOnlySuccess(
            { createAdviceRequest(content) },
            SetAddResultLambda(this),
            { addErrorToastHandler(it) },
            isShowLoading = true
        )
    }

    fun launchEditAdvice(content: String, doctor_advice_id: String) {
        launchOnlySuccess(
            { editAdviceRequest(content, doctor_advice_id) },
            SetEditResultLambda(this),
            { editErrorToastHandler(it) },
            isShowLoading = true
        )
    }

    /**
     * The id is whatever the activity passes, which is an empty string if its advice is null.
     */
    fun launchDeleteAdvice(doctor_advice_id: String) {
        launchOnlySuccess(
            { deleteAdviceRequest(doctor_advice_id) },
            SetDeleteResultLambda(this),
            { deleteErrorToastHandler(it) },
            isShowLoading = true
        )
    }
}
