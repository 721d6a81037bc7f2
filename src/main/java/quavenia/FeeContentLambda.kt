/*
 * Publishes each received web content to the view model's observable, replacing its current value.
 */
package quavenia

import com.calriria.doctor.data.WebContent
import com.calriria.doctor.ui.prescription.after.AfterQuaveNiaViewModel

class FeeContentLambda(private val viewModel: AfterQuaveNiaViewModel) : (WebContent) -> Unit {
    override fun invoke(it: WebContent) {
        viewModel.webContentObservable.value = it
    }
}
