package complaint

import android.app.Activity
import android.view.View
import app.util4.DoctorRouter

/**
 * The "投诉" link of a consultation page: opens the complaint page (route "complaint"). [type] is
 * where it was opened from (1: the video consultation page).
 */
class ComplaintClickListener(private val activity: Activity, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        DoctorRouter.navigate(activity, "complaint")
    }
}
