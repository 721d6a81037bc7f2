/*
 * Wraps a drug upload as a suspending function of a coroutine scope, so whoever launches it gets
 * back the repository's resource result.
 */
package app.fenmeren

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Drug
import com.calriria.doctor.repository.PrescriptionRepository
import kotlinx.coroutines.CoroutineScope

class SubmitDrugsCoroutine(
    private val hospitalId: String,
    private val items: List<Drug.DrugBean>,
    private val drugType: String,
    private val totalNum: String
) : suspend (CoroutineScope) -> IResource<Drug> {

    override suspend fun invoke(scope: CoroutineScope): IResource<Drug> {
        val repository = PrescriptionRepository.getInstance()
        // The four constructor values are passed through unchanged, in the order the upload call
        // takes them.
        return repository.uploadDrugs(hospitalId, items, drugType, totalNum)
    }
}
