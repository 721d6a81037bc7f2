/*
 * Runs when the keyboard is hidden. It hides the keyboard panel and clears hasCachedAgeMethod, so
 * the age watchers stop rewriting draftPrescription.age. It then updates the keyboard state and
 * calls s() on drugTabooPopup.
 */
package app.prescription.ui

import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 键盘隐藏回调
 * 隐藏处方编辑相关键盘
 */
class KeyboardHideAction(
    private val fragment: PrescriptionSuggestFragment
) : () -> Unit {

    override fun invoke() {
        fragment.mKeyboardUtil.hidePanel()
        fragment.hasCachedAgeMethod = false
        fragment.updateKeyboardState(false)
        fragment.drugTabooPopup.s()
    }
}
