/*
 * Runs the data fetch on Dispatchers.IO, then shows content back in the caller's context; a
 * failing fetch skips showContent.
 */
package app.jalterio.ui

import com.calriria.doctor.ui.home.article.send.SendViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadContentCoroutine(private val viewModel: SendViewModel) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            FetchSendDataCoroutine(viewModel).run()
        }
        viewModel.showContent()
    }
}
