/*
 * Hides the send screen's loading indicator through SendViewModel, as the final step of
 * LoadSendDataCoroutine.
 */
package app.jalterio.ui

import com.calriria.doctor.ui.home.article.send.SendViewModel

class HideLoadingCoroutine(private val viewModel: SendViewModel) {

    suspend fun run() {
        viewModel.hideLoading()
    }
}
