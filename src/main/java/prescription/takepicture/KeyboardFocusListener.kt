/*
 * Routes focus changes to the activity's custom keyboard panel: focusing the age field or the
 * month field shows the panel for that field, and any other focus hides it if it is visible.
 */
package prescription.takepicture

import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.takePicture.PrescriptionTakePictureActivity

class KeyboardFocusListener(private val activity: PrescriptionTakePictureActivity) : ViewTreeObserver.OnGlobalFocusChangeListener {
    override fun onGlobalFocusChanged(last: View?, current: View?) {
        with(activity) {
            // nothing to do while the lateinit keyboard util has not been assigned yet
            try {
                mKeyboardUtil
            } catch (e: UninitializedPropertyAccessException) {
                return
            }
            if (current is EditText) {
                // Fields are matched by comparing hashCode with the cached etPatientAge and
                // etAgeMonth views.
                if (current.hashCode() == (findCachedViewById(R.id.etPatientAge) as EditText).hashCode())
                    mKeyboardUtil.showPanelFor(findCachedViewById(R.id.etPatientAge) as EditText)
                else if (current.hashCode() == (findCachedViewById(R.id.etAgeMonth) as EditText).hashCode())
                    mKeyboardUtil.showPanelFor(findCachedViewById(R.id.etAgeMonth) as EditText)
                else {
                    if (mKeyboardUtil.isPanelVisible())
                        mKeyboardUtil.hidePanel()
                }
            } else {
                // A null or non-EditText focus target also hides the panel.
                if (mKeyboardUtil.isPanelVisible())
                    mKeyboardUtil.hidePanel()
            }
        }
    }
}
