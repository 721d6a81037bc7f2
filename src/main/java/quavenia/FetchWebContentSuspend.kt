/*
 * Fetches web content from the shared home repository instance with the fixed arguments 58 and 0.
 */
package quavenia

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.repository.HomeRepository

suspend fun fetchWebContent(): IResource<WebContent> {
    return HomeRepository.getInstance().fetchWebContent(58, 0)
}
