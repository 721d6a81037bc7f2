/*
 * Holds the arguments for one template save and, on invoke, passes them unchanged to
 * PrescriptionRepository.instance.saveTemplate, returning its IResource result.
 */
package app.prescription.share

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.Empty
import com.calriria.doctor.repository.PrescriptionRepository

class CreateTemplateCoroutine(
    private val tcmTemplateId: String,
    private val tcmTemplateName: String,
    private val diseaseList: List<Diagnosis>,
    private val drugList: List<Drug.DrugBean>
) {
    /**
     * Calling it again repeats the save with the same four values.
     */
    suspend operator fun invoke(): IResource<Empty>
            = PrescriptionRepository.instance.saveTemplate(
        tcmTemplateId, tcmTemplateName, diseaseList, drugList)
}
