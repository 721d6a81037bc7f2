/*
 * Suspendable request that holds a template id, name, diagnosis list and drug list, then sends
 * them to the repository's saveTemplate when invoked.
 */
package app.prescription.detail

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Diagnosis
import com.calriria.doctor.data.Drug
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailViewModel
import kotlinx.coroutines.CoroutineScope

internal class TcmTemplateSaveCoroutine(
    private val model: PrescriptionDetailViewModel,
    private val tcm_template_id: String,
    private val tcm_template_name: String,
    private val disease_list: List<Diagnosis>,
    private val drug_list: List<Drug.DrugBean>
){
    /**
     * The stored values go to saveTemplate in constructor order, and its IResource result is
     * returned as is.
     */
    suspend operator fun invoke(scope: CoroutineScope): IResource<Empty>
            = model.repository.saveTemplate(tcm_template_id, tcm_template_name, disease_list, drug_list)
}
