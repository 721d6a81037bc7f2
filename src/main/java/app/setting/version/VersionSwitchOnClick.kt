/*
 * Click handler that acts only when enabled is true. It records an event, turns big mode off in
 * AppSession, finishes every activity and relaunches MainActivity from the version screen.
 */
package app.setting.version

import android.view.View
import com.elrivia.code.utils.newIntentWithArg
import app.config.AppSession
import app.util4.EventReporter
import com.blankj.utilcode.util.ActivityUtils
import com.calriria.doctor.ui.main.MainActivity
import com.calriria.doctor.ui.my.setting.version.VersionChangeActivity

class VersionSwitchOnClick(val enabled: Boolean, val activity: VersionChangeActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // 版本切换
        if (enabled) {
            EventReporter.track("YSAPPA000065", null)
            AppSession.setBigMode(false)
            ActivityUtils.finishAllActivities()
            val intent = newIntentWithArg()
            intent.setClass(activity, MainActivity::class.java)
            // MainActivity is started only after the whole stack has been finished, so it ends up
            // as the only screen left.
            activity.startActivity(intent)
        }
    }
}
