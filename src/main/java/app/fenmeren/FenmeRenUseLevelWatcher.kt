/*
 * Text-change callback for a drug row's dose field. It always marks the drug list as changed, but
 * parses the text only for the focused field. Empty text stores "0". Values up to 9999 are saved
 * and refresh the summary. Larger values are reset to "9999" in the field. Text that is not a
 * number is ignored.
 */
package app.fenmeren

import android.widget.EditText
import com.calriria.doctor.data.Drug
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

/**
 * 作用：处方笺编辑页面 - 药品文本改变观察者
 */
class FenmeRenUseLevelWatcher(private val activity: FenmeRenActivity) : (EditText, Int) -> Unit {

    override fun invoke(editText: EditText, i: Int) {
        activity.isDrugChanged = true

        // 只处理当前获得焦点的输入框
        if (activity.currentFocus != editText) {
            return
        }
        val drug = activity.drugList[i] as Drug.DrugBean
        if (editText.text.toString().isNotEmpty()) {
            val value = editText.text.toString().toDoubleOrNull() ?: return
            run {
                if (value > 9999) {
                    editText.setText("9999")
                    editText.setSelection(editText.length())
                } else {
                    // Stores the Double's text form, so an input of "12" is saved as "12.0".
                    drug.item_use_level = value.toString()
                    activity.updateDrugSummary(false)
                }
            }
        } else {
            drug.item_use_level = "0"
            activity.updateDrugSummary(false)
        }
    }

}
