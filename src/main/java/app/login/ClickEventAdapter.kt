/*
 * Click listener that dispatches on caseId: case 10 shows the service settings' example image in a
 * dialog, and any other value does nothing.
 */
package app.login

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.calriria.doctor.R
import com.calriria.doctor.ui.service.ServiceSettingActivity

/**
 * Click group: [caseId] picks the action for [target]. 10: the service settings' example picture.
 */
class ClickEventAdapter(val target: Any, val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (caseId) {
            10 -> {
                // The cast throws if case 10 is given a target that is not a
                // ServiceSettingActivity.
                val it = target as ServiceSettingActivity
                val image = ImageView(it).apply {
                    // adjustViewBounds keeps the picture's aspect ratio inside the dialog.
                    adjustViewBounds = true
                    setImageResource(R.drawable.img_after_setting_example)
                }
                // A null listener on the positive button means the button only dismisses the
                // dialog.
                AlertDialog.Builder(it).setView(image).setPositiveButton("知道了", null).show()
            }
        }
    }
}
