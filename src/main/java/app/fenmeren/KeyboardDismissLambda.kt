/*
 * Toggles the soft keyboard. When it is hidden, the keyboard is shown on the keyboard util's
 * current field. When it is visible, the keyboard is hidden 300 ms later on the main thread. The
 * field passed in is not used.
 */
package app.fenmeren

import android.os.Handler
import android.os.Looper
import android.widget.EditText
import com.blankj.utilcode.util.KeyboardUtils
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

internal class KeyboardDismissLambda(private val activity: FenmeRenActivity) :
    (EditText) -> Unit {
    override fun invoke(it: EditText) {
        if (!KeyboardUtils.isSoftInputVisible(activity)) {
            // Nothing is shown when currentEditText is null.
            activity.mKeyboardUtil.currentEditText?.let { KeyboardUtils.showSoftInput(it) }
        } else {
            Handler(Looper.getMainLooper()).postDelayed({ KeyboardUtils.hideSoftInput(activity) }, 300L)
        }
    }
}
