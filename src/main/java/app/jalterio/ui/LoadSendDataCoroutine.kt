/*
 * Starts the send screen load: shows loading, then through handleException runs the content load,
 * sends a ResourceException to the error view and toast, and hides loading.
 */
package app.jalterio.ui

import com.calriria.doctor.ui.home.article.send.SendViewModel

class LoadSendDataCoroutine(private val viewModel: SendViewModel) {

    suspend fun run() {
        viewModel.showLoading(true)
        viewModel.handleException(
            {
                LoadContentCoroutine(viewModel).run()
            },
            {
                ShowErrorCoroutine(viewModel).run(it)
            },
            {
                HideLoadingCoroutine(viewModel).run()
            }
        )
    }
}
