/*
 * Request step for the reserve flow. It fetches ComplainInfo by registerId and type from the
 * instance returned by ReserveRepository.getInstance() and passes back its IResource as is; the
 * scope is ignored.
 */
package app.complain

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.ComplainInfo
import com.calriria.doctor.repository.ReserveRepository
import kotlinx.coroutines.CoroutineScope

class ReserveComplainRequest(
    private val registerId: String,
    private val type: Int
) : suspend (CoroutineScope) -> IResource<ComplainInfo> {
    override suspend fun invoke(scope: CoroutineScope): IResource<ComplainInfo> {
        return ReserveRepository.getInstance().fetchComplainInfo(registerId, type)
    }
}
