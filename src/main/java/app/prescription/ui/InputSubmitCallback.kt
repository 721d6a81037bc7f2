/*
 * Forwards submitted text, together with the fragment's current inputType, to the input view
 * model's selectUseName.
 */
package app.prescription.ui

import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 输入提交回调
 * 提交输入的内容
 */
class InputSubmitCallback(
    private val fragment: PrescriptionSuggestFragment
) : (String) -> Unit {

    override fun invoke(message: String) {
        fragment.inputViewModel().selectUseName(fragment.inputType, message)
    }
}
