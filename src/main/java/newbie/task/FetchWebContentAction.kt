/*
 * Suspend action returning web content fetched from the singleton home repository.
 */
package newbie.task

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.repository.HomeRepository
import kotlinx.coroutines.CoroutineScope

class FetchWebContentAction : suspend (CoroutineScope) -> IResource<WebContent> {
    override suspend operator fun invoke(scope: CoroutineScope): IResource<WebContent> {
        // Both arguments are constants, so each call sends the same request.
        return HomeRepository.instance.fetchWebContent(40, 0)
    }
}
