package app.prescription.template

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.DiagnosisList
import com.calriria.doctor.repository.PrescriptionRepository

/**
 * Searches diagnoses by the typed disease name through the shared repository instance.
 */
class FetchDiagnosisRoutine(private val diseaseName:String) {
    //根据疾病名称查询相关
    suspend operator fun invoke(): IResource<DiagnosisList> =
        PrescriptionRepository.getInstance()
            .searchDiagnosis(diseaseName)


}
