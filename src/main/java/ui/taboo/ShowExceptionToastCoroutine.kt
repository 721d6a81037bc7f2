package ui.taboo

import com.elrivia.code.net.exception.ResourceException
import com.calriria.doctor.ui.prescription.taboo.TabooViewModel

 internal suspend fun TabooViewModel.showExceptionToast(e: ResourceException) {
    // The exception's message is shown to the user unchanged as the toast text.
    showToast(e.message)
}
