/*
 * Fetches online patients on the IO dispatcher, disables those already in selectedList, and
 * publishes the result to patientLiveData; failures show the error view and a toast.
 */
package patientlabel

import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.repository.PatientRepository
import com.calriria.doctor.ui.main.patient.tag.edit.add.AddPatientToLabelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

/**
 * 加载在线患者，已选中的患者置为不可选
 * */
suspend fun AddPatientToLabelViewModel.loadSelectedPatients(selectedList: List<WelveTra.Patient>) {
    flow {
        emit(
            checkSuccess(PatientRepository.instance.searchOnlinePatients("", "", "", 0, 0, 0, 1, 1, Int.MAX_VALUE)) as WelveTra
        )
    }.map { online ->
        online.list.forEach {
            // Uses contains, so matching relies on Patient equality.
            it.isEnable = selectedList.contains(it).not()
        }
        online
    }.flowOn(Dispatchers.IO).catch { e ->
        showError()
        showToast(e.message)
    }.onCompletion {
        // Runs after success or failure alike.
        hideLoading()
    }.collect { online ->
        showContent()
        // Setting value needs the main thread, so the caller must collect on it.
        patientLiveData.value = online
    }
}
