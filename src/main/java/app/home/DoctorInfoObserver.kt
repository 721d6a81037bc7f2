/*
 * Renders the doctor card of the home screen whenever new Doctor data arrives: the doctor is
 * stored in AppSession, the avatar, name and title are filled, and the status and task views are
 * switched on the status fields. The authentication view is always made visible and bound to
 * AuthInfoClickAction, and the task view's click is bound at the end for every status.
 */
package app.home

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.ui.main.home.NewHomeFragment
import app.util.setThrottleClick as bindClick
import app.config.AppSession
import app.image.ImageLoader

internal class DoctorInfoObserver(private val fragment: NewHomeFragment) : Observer<Doctor> {
    override fun onChanged(doctor: Doctor) {
        AppSession.setDoctor(doctor)
        ImageLoader.load(
            fragment.activity,
            fragment.findView<ImageView>(R.id.headImageView),
            doctor.head_img,
            2131231714,
            2131231714,
            DiskCacheStrategy.AUTOMATIC
        )
        fragment.findView<TextView>(R.id.nameView).text = doctor.doctor_name
        fragment.findView<TextView>(R.id.jobTitleView).text = doctor.title
        fragment.findView<TextView>(R.id.authStatusView).apply {
            setVisible(true)
            bindClick(AuthInfoClickAction(fragment))
        }
        // Only status 1 and 3 touch the status view; any other status leaves it and the task view
        // as they were. Under status 1 the label comes from re_status: 2 and 4 get their own
        // texts, and every other value, including 1 or 3, gets the not-yet-authenticated text.
        when (doctor.status) {
            1 -> {
                fragment.findView<TextView>(R.id.statusView).apply {
                    setVisible(true)
                }
                when (doctor.re_status) {
                    2 -> {
                        fragment.findView<TextView>(R.id.statusView).text = "认证审核中"
                        fragment.findView<TextView>(R.id.authStatusView).text =
                            fragment.getString(2131886231)
                    }
                    4 -> {
                        fragment.findView<TextView>(R.id.statusView).text = "审核不通过"
                        fragment.findView<TextView>(R.id.authStatusView).text =
                            fragment.getString(2131886231)
                    }
                    else -> {
                        fragment.findView<TextView>(R.id.statusView).text = "您还没有认证"
                        fragment.findView<TextView>(R.id.authStatusView).text =
                            fragment.getString(2131886230)
                    }
                }
            }
            3 -> {
                fragment.findView<TextView>(R.id.statusView).apply {
                    setVisible(false)
                }
                fragment.findView<TextView>(R.id.authStatusView).text =
                    fragment.getString(2131886237)
                // An all_status of 1 or -1 hides the task view and 0 shows it; any other value
                // leaves its visibility unchanged.
                when (doctor.all_status) {
                    1 -> {
                        fragment.findView<TextView>(R.id.taskView).setVisible(false)
                    }
                    -1 -> {
                        fragment.findView<TextView>(R.id.taskView).setVisible(false)
                    }
                    0 -> {
                        fragment.findView<TextView>(R.id.taskView).setVisible(true)
                    }
                }
            }

        }
        fragment.findView<TextView>(R.id.taskView).bindClick(NewDocTaskAction(fragment))
    }
}
