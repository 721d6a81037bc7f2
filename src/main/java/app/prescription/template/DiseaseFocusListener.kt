/*
 * Hides the diagnosis suggestion panel when the field it listens to loses focus, and leaves the
 * panel as it is when focus is gained.
 */
package app.prescription.template

import android.view.View
import com.elrivia.code.extend.setVisible
import com.lihang.ShadowLayout
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.template.EditTemplateActivity

class DiseaseFocusListener(private val activity: EditTemplateActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if(!hasFocus){
            activity.findViewById<ShadowLayout>(R.id.diseaseLayout).setVisible(false)
        }
    }

}
