/*
 * Focus listener for the chief-complaint input that hides the complainLayout shadow panel when the
 * input loses focus; gaining focus does nothing here.
 */
package app.prescription.ui

import android.view.View
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.prescribing.ui.main.PrescriptionSuggestFragment

/**
 * 主诉输入框失去焦点时隐藏悬浮框
 */
class ComplainFocusListener(private val fragment: PrescriptionSuggestFragment) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // The !! throws if complainLayout is missing from the fragment's view.
            fragment.findView<ShadowLayout>(R.id.complainLayout)!!.setVisible(false)
        }
    }
}
