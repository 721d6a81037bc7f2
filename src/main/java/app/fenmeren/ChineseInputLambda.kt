/*
 * Runs a drug search from the text of the focused input field, sending the trimmed text as one of
 * two arguments depending on whether it is made only of CJK ideographs. When the field is empty,
 * it clears the keyboard's drug results instead.
 */
package app.fenmeren

import android.widget.EditText
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

internal class ChineseInputLambda(private val activity: FenmeRenActivity) :
    (EditText) -> Unit {

    override fun invoke(editText: EditText) {
        // Changes in a field that does not have focus are ignored.
        if (activity.currentFocus != editText) return
        if (editText.text.toString().isNotEmpty()) {
            editText.text.toString().trim().let {
                // The range U+4E00 to U+9FA5 with + needs at least one character. Text like "ab1",
                // or letters mixed with ideographs, goes in the first argument, and only
                // all-ideograph text goes in the second. Whitespace-only input trims to "", so
                // both arguments are empty strings.
                val isChinese = it.matches("^[\\u4e00-\\u9fa5]+$".toRegex())
                if (activity.isOpenPrescription) {
                    activity.viewModel.queryDrugInfo(
                        if (isChinese) "" else it,
                        if (isChinese) it else "",
                        activity.hospitalId,
                        activity.drugType
                    )
                } else {
                    activity.viewModel.searchDrug(
                        if (isChinese) "" else it,
                        if (isChinese) it else ""
                    )
                }
                //查询信息
            }
        } else {
            // An empty field shows an empty, non-final result list rather than starting a query.
            activity.mKeyboardUtil.updateDrugResults(mutableListOf(), false, activity.isOpenPrescription)
        }
    }
}
