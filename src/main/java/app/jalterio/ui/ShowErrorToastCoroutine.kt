/*
 * Shows only the exception's message as a toast and leaves the screen's content state unchanged.
 */
package app.jalterio.ui

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.article.send.SendViewModel

class ShowErrorToastCoroutine(private val viewModel: SendViewModel) {

    suspend fun run(it: ResourceException) {
        viewModel.showToast(it.message)
    }
}
