/*
 * Shows a resource exception's message to the user as a toast.
 */
package app.agency.detail

import app.util4.ToastUtils2
import com.elrivia.code.net.exception.ResourceException

class AgencyErrorToast {

    operator fun invoke(e: ResourceException) {
        ToastUtils2.showToast(e.message)
    }
}
