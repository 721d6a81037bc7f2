/*
 * Fetches the doctor's patient label list on the IO dispatcher and flags the entries already in
 * the given selection. It then publishes the list through the view model's tags source, or shows
 * an error and toast on failure, and hides loading either way.
 */
package patient.label

import app.api.ApiClient
import com.calriria.doctor.data.PatientTag
import com.calriria.doctor.repository.PatientRepository
import com.calriria.doctor.ui.patient.detail.label.PatientAddLabelViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

class SelectedTagsLoader(
    private val model: PatientAddLabelViewModel,
    private val selectedList: List<PatientTag.PatientTagBean>
) {

    /**
     * Suspends until the single emitted list has been collected.
     */
    suspend fun load() = flow {
        with(PatientRepository.getInstance()) {
            val result = model.checkSuccess(ApiClient.AdvisoryService.getDoctorPatientLabelList()) as PatientTag
            emit(result)
        }
    }.map {
        // Mark the tags the patient already has as selected
        it.list.forEach { bean ->
            bean.isSelected = selectedList.contains(bean)
        }
        it
    }.flowOn(Dispatchers.IO).catch {
        model.showError()
        model.showToast(it.message)
    }.onCompletion {
        model.hideLoading()
    }.collect {
        model.showContent()
        model.tagsSource.value = it
    }
}
