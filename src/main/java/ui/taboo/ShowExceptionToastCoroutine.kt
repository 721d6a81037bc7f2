/*
 * This is a suspend function object taking a scope and a ResourceException. Invoking it passes the
 * exception's message directly to the view model's showToast.
 */
package ui.taboo

import com.calriria.doctor.ui.prescription.taboo.TabooViewModel
import com.elrivia.code.net.exception.ResourceException
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a failed load's message.
 */
class ShowExceptionToastCoroutine(private val viewModel: TabooViewModel) : suspend (CoroutineScope, ResourceException) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, e: ResourceException) {
        viewModel.showToast(e.message)
    }
}
