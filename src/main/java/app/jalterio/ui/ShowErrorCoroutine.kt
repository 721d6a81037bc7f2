/*
 * Puts the send screen into its error state and shows the exception's message as a toast.
 */
package app.jalterio.ui

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.home.article.send.SendViewModel

class ShowErrorCoroutine(private val viewModel: SendViewModel) {

    suspend fun run(it: ResourceException) {
        viewModel.showError()
        viewModel.showToast(it.message)
    }
}
