/*
 * Focus listener for the shared-diagnosis input that hides the shareDiagnosisLayout shadow panel
 * once the input loses focus; gaining focus changes nothing.
 */
package app.prescription.ui

import android.view.View
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 共享诊断输入框失去焦点时隐藏悬浮框
 */
class ShareDiagnosisFocusListener(private val fragment: PrescriptionSuggestFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // The !! throws if shareDiagnosisLayout is absent from the fragment's view.
            fragment.findView<ShadowLayout>(R.id.shareDiagnosisLayout)!!.setVisible(false)
        }
    }
}
