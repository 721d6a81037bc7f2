/*
 * Forwards the result of a CenterInputPopupView to a QuaveNiaSelector, with the mode fixed at
 * construction picking the slot: 0 title, 1 hint, 2 content.
 */
package app.interrogation

import com.calriria.doctor.ui.popup.CenterInputPopupView

class QuaveNiaInputCallback(
    private val mode: Int,
    private val owner: QuaveNiaSelector
) : CenterInputPopupView.InputCallback {

    override fun onConfirm(content: String) {
        when (mode) {
            0 -> QuaveNiaSelector.notifyShowTitle(owner, content)
            1 -> QuaveNiaSelector.notifyShowHint(owner, content)
            2 -> QuaveNiaSelector.notifyShowContent(owner, content)
            else -> Unit
        }
    }

    /**
     * On cancel, the same mode picks which of the selector's three popup fields gets s() called; a
     * null field or any other mode does nothing.
     */
    override fun onCancel() {
        when (mode) {
            0 -> owner.firstPopup?.s()
            1 -> owner.secondPopup?.s()
            2 -> owner.thirdPopup?.s()
            else -> Unit
        }
    }
}
