package listener

import android.view.View
import app.util4.DoctorRouter
import com.calriria.doctor.ui.my.setting.SettingActivity

/**
 * The Settings "About us" row: opens the about page (route aboutMe).
 */
class AboutClickListener(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = target as SettingActivity
        DoctorRouter.route(activity, "aboutMe", arrayOf())
    }
}
