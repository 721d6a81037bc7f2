/*
 * Wraps a diagnosis search for one disease name as a suspend function value that returns the
 * repository's resource result, and it does not use the coroutine scope argument.
 */
package app.prescription.template

import kotlinx.coroutines.CoroutineScope
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.DiagnosisList
import com.calriria.doctor.repository.PrescriptionRepository

class FetchDiagnosisRoutine(private val diseaseName:String) : suspend (CoroutineScope) -> IResource<DiagnosisList> {
    //根据疾病名称查询相关
    override suspend operator fun invoke(scope: CoroutineScope): IResource<DiagnosisList> =
        PrescriptionRepository.getInstance()
            .searchDiagnosis(diseaseName)


}
