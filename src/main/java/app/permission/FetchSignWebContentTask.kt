/*
 * Suspends while the view model's home repository fetches web content with the fixed arguments 35
 * and 0, and returns the wrapped result.
 */
package app.permission

import com.elrivia.code.net.IResource
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.ui.my.sign.SignManagerViewModel

class FetchSignWebContentTask(

    private val viewModel: SignManagerViewModel) {

    suspend operator fun invoke(): IResource<WebContent> {
        val repository = viewModel.homeRepository
        return repository.fetchWebContent(35, 0)
    }
}
