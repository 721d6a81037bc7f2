/*
 * Reacts to a changed value by casting it to WebContent and showing a CommitmentPopup built with
 * the fragment's context. The popup gets ClosePopupAction and an AuthSubmitAction bound to the
 * fragment as its two actions.
 */
package app.auth.observers

import androidx.lifecycle.Observer
import com.calriria.doctor.data.WebContent
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment
import com.calriria.doctor.ui.popup.CommitmentPopup
import popup.PopupConfig

class CommitmentObserver(
    private val fragment: AuthSecondFragment
) : Observer<Any?> {
    override fun onChanged(webContent: Any?) {
        // A null or non-WebContent value fails this cast with an exception.
        webContent as WebContent
        fragment.apply {
            val context = requireContext()
            val popupConfig = PopupConfig()
            val popup = CommitmentPopup(
                context,
                webContent,
                ClosePopupAction,
                AuthSubmitAction(this)
            )
            popup.popupInfo = popupConfig
            popup.show()
        }
    }
}
