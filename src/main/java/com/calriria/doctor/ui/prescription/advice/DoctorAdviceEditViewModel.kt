package com.calriria.doctor.ui.prescription.advice

import app.advice.edit.AddErrorToastHandler
import app.advice.edit.CreateAdviceRequest
import app.advice.edit.DeleteAdviceRequest
import app.advice.edit.DeleteErrorToastHandler
import app.advice.edit.EditAdviceRequest
import app.advice.edit.EditErrorToastHandler
import app.advice.edit.SetAddResultLambda
import app.advice.edit.SetDeleteResultLambda
import app.advice.edit.SetEditResultLambda
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.Empty

/**
 * Every action shows a loading dialog with the generic toast turned off. Failures are passed to
 * the matching ErrorToastHandler.
 */
class DoctorAdviceEditViewModel : AbsViewModel() {
    /**
     * Results are typed Empty, so an emission carries no data beyond the fact that it happened.
     */
    private val _addResult = MutableLiveData<Empty>()
    val addResultLiveData: LiveData<Empty> get() = _addResult

    private val _updateResult = MutableLiveData<Empty>()
    val updateResultLiveData: LiveData<Empty> get() = _updateResult

    private val _deleteResult = MutableLiveData<Empty>()
    val deleteResultLiveData: LiveData<Empty> get() = _deleteResult

    fun launchCreateAdvice(content: String) {
        // Create passes no id. The server side is left to assign one.
        launchOnlySuccess(
            CreateAdviceRequest(content, null),
            SetAddResultLambda(this),
            AddErrorToastHandler(this, null),
            isShowDialog = true,
            isShowToast = false
        )
    }

    fun launchEditAdvice(content: String, doctor_advice_id: String) {
        launchOnlySuccess(
            EditAdviceRequest(content, doctor_advice_id, null),
            SetEditResultLambda(this),
            EditErrorToastHandler(this, null),
            isShowDialog = true,
            isShowToast = false
        )
    }

    fun launchDeleteAdvice(doctor_advice_id: String) {
        launchOnlySuccess(
            DeleteAdviceRequest(doctor_advice_id, null),
            SetDeleteResultLambda(this),
            DeleteErrorToastHandler(this, null),
            isShowDialog = true,
            isShowToast = false
        )
    }
}
