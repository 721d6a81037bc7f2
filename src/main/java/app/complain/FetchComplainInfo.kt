/*
 * Request step that loads ComplainInfo for one consultation. It delegates to the view model's
 * advisory repository with the stored consultId and type and returns that IResource unchanged. The
 * scope argument is not used.
 */
package app.complain

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.ui.advisory.wait.write.PatientComplainWriteViewModel
import kotlinx.coroutines.CoroutineScope

class FetchComplainInfo(
    private val model: PatientComplainWriteViewModel,
    private val consultId: String,
    private val type: Int
) : suspend (CoroutineScope) -> IResource<ComplainInfo> {
    override suspend fun invoke(scope: CoroutineScope): IResource<ComplainInfo> {
        return model.advisoryRepository.getComplainInfo(consultId, type)
    }
}
