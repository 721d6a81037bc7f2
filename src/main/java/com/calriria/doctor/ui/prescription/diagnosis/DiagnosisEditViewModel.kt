/*
 * Holds the diagnosis-edit screen's server results as LiveData, filled through AbsViewModel's
 * launchOnlySuccess with a request lambda, a result lambda and a third lambda. Each public val
 * points to the same MutableLiveData object as its private one, so the view sees exactly what
 * these methods set.
 */
package com.calriria.doctor.ui.prescription.diagnosis

import androidx.lifecycle.MutableLiveData
import app.api.ApiClient
import com.elrivia.code.extend.convertJsonRequestBody
import com.elrivia.code.vm.AbsViewModel
import com.calriria.doctor.data.ClinicalSymptomList
import com.calriria.doctor.data.DiagnosisList
import com.calriria.doctor.data.Often
import com.calriria.doctor.repository.PrescriptionRepository

class DiagnosisEditViewModel : AbsViewModel() {

    val repository by lazy { PrescriptionRepository.getInstance() }

    private val diagnosisLiveData = MutableLiveData<DiagnosisList>()//诊断
    val diagnosisData = diagnosisLiveData

    private val symptomListLiveData = MutableLiveData<ClinicalSymptomList>()//症状
    val symptomData = symptomListLiveData

    private val oftenLiveData = MutableLiveData<Often>()//常用
    val oftenData = oftenLiveData

    val flagLiveData = MutableLiveData<Boolean>()//状态
    val flagData = flagLiveData

    /**
     * Both names default to empty, so a call with no arguments still sends both keys in the JSON
     * body as empty strings.
     */
    fun searchDiagnosis(
        symptom_name: String = "",
        disease_name: String = ""
    ) {
        launchOnlySuccess(
            {
                ApiClient.advisoryService.getDiseaseList(
                    convertJsonRequestBody("symptom_name" to symptom_name, "disease_name" to disease_name)
                )
            },
            {
                diagnosisLiveData.value = it
            },
            {
                // Only this lambda writes flagLiveData, and only to false.
                flagLiveData.value = false
            },
            isShowDialog = true,
            isShowError = false,
            isShowEmpty = false
        )
    }


    fun fetchOften() {
        // Unlike searchDiagnosis, this runs with isShowDialog false and shows the third lambda's
        // message as a toast.
        launchOnlySuccess({ ApiClient.advisoryService.getDoctorOftenList() }, {
            oftenLiveData.value = it
        }, {
            showToast(it.message)
        },
            isShowDialog = false,
            isShowError = false,
            isShowEmpty = false
        )
    }


}
