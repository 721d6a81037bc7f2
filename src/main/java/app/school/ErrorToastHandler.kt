/*
 * Extension that shows a resource error's message as a toast from the school view model.
 */
package app.school

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.main.school.SchoolViewModel

suspend fun SchoolViewModel.errorToastHandler(it: ResourceException) {
    showToast(it.message)
}
