package app.my.info

import android.view.Gravity
import android.view.ViewTreeObserver
import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.ui.my.info.PersonalInfoActivity

/**
 * Once the hospital row is laid out: a name that wraps is left-aligned, a one-line name stays at
 * the right like the other rows. Runs once.
 */
class HospitalLayoutListener(private val activity: PersonalInfoActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val view = activity.findViewById<TextView>(R.id.tv_user_hospital) ?: return
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        view.gravity = (if (view.lineCount > 1) Gravity.START else Gravity.END) or Gravity.CENTER_VERTICAL
    }
}
