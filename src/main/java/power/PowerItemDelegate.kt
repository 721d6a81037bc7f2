/*
 * Binds one GroupPowerItem into a list row. It fills the icon and title from the item's Power,
 * then uses the Power's route and the session doctor to decide what the shared tvStatus label
 * shows, and uses the item's place in its group to pick the row background. A tap first reports a
 * tracking event, taken from the Power's own code or else from the first segment of its route. It
 * then hands the Power to the owner's click callback, going through checkAuthThen first when
 * p_auth is 1. Every view is looked up again with findViewById on each bind.
 */
package power

import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.chat.ViewClickBinder
import app.config.AppSession
import app.util.checkAuthThen
import app.image.loadImageWithDefaults
import app.util4.EventReporter
import app.widget.adapter.LayoutInflatingAdapter
import com.calriria.doctor.R
import com.calriria.doctor.data.GroupPowerItem
import com.calriria.doctor.data.Power
import com.calriria.doctor.ui.widget.adapter.Holder

/**
 * The owner supplies click, which receives the bound Power once any required auth check has
 * passed.
 */
class PowerItemDelegate(val click: (Power) -> Unit) : LayoutInflatingAdapter<GroupPowerItem>() {
    override fun getLayoutResId(): Int = R.layout.binder_my_power
    override fun onBindViewHolder(holder: Holder, item: GroupPowerItem) {
        val power = item.power
        holder.containerView.findViewById<ImageView>(R.id.ivPowerPic).apply {
            loadImageWithDefaults(power.icon)
        }

        holder.containerView.findViewById<TextView>(R.id.tvPowerName).apply {
            text = power.title
        }

        // Only exact route strings match here. A route carrying extra query text, other than
        // faceAuth?type=1, falls to the else branch and hides tvStatus.
        when (power.route) {
            "recordReviewed" -> {
                // The label is made visible before the doctor is read, so a null doctor leaves it
                // visible with empty text.
                holder.containerView.findViewById<TextView>(R.id.tvStatus)
                    .setVisibility(View.VISIBLE)
                AppSession.runWithDoctor {
                    holder.containerView.findViewById<TextView>(R.id.tvStatus).apply {
                        text = it?.record_string ?: ""
                    }
                }
            }
            "doctorSign" -> {
                AppSession.runWithDoctor {
                    // With a null doctor this block is skipped, and tvStatus keeps whatever
                    // visibility and text it already had.
                    it?.let {
                        if (TextUtils.isEmpty(it.doctor_sign)) {
                            holder.containerView.findViewById<TextView>(R.id.tvStatus)
                                .setVisibility(View.VISIBLE)
                            holder.containerView.findViewById<TextView>(R.id.tvStatus).text = "未签名"
                        } else {
                            holder.containerView.findViewById<TextView>(R.id.tvStatus)
                                .setVisibility(View.GONE)
                        }
                    }
                }
            }
            "goodheart" -> {
                AppSession.runWithDoctor {
                    it?.let {
                        // An empty heart_num hides the label; a value such as 12 shows the fixed
                        // prefix followed by 12.
                        if (TextUtils.isEmpty(it.heart_num)) {
                            holder.containerView.findViewById<TextView>(R.id.tvStatus)
                                .setVisibility(View.GONE)
                        } else {
                            holder.containerView.findViewById<TextView>(R.id.tvStatus)
                                .setVisibility(View.VISIBLE)
                            holder.containerView.findViewById<TextView>(R.id.tvStatus).text =
                                "仁心值：${it.heart_num}"
                        }
                    }
                }
            }
            "docSafe" -> {
                AppSession.runWithDoctor {
                    it?.let {
                        // Same rule as the heart branch: an empty safe_string hides the label, and
                        // otherwise the string is shown unchanged.
                        if (TextUtils.isEmpty(it.safe_string)) {
                            holder.containerView.findViewById<TextView>(R.id.tvStatus)
                                .setVisibility(View.GONE)
                        } else {
                            holder.containerView.findViewById<TextView>(R.id.tvStatus)
                                .setVisibility(View.VISIBLE)
                            holder.containerView.findViewById<TextView>(R.id.tvStatus).text =
                                it.safe_string
                        }
                    }
                }
            }
            "faceAuth", "faceAuth?type=1" -> {
                holder.containerView.findViewById<TextView>(R.id.tvStatus)
                    .setVisibility(View.VISIBLE)
                AppSession.runWithDoctor {
                    holder.containerView.findViewById<TextView>(R.id.tvStatus).apply {
                        // A missing doctor or a missing real_name_auth counts as 0, so only
                        // exactly 1 selects the first label; a value of 2 would show the second.
                        text = if ((it?.real_name_auth ?: 0) == 1) "已认证" else "未认证"
                    }
                }
            }
            else -> holder.containerView.findViewById<TextView>(R.id.tvStatus).setVisibility(View.GONE)
        }

        holder.containerView.findViewById<ConstraintLayout>(R.id.containerView).apply {
            val extra = item.powerExtra
            // The background follows position. A groupSize of 1 gets the single-row variant;
            // otherwise itemIndex 0, itemIndex groupSize-1 and every index between them each get
            // their own. For groupSize 3, indexes 0, 2 and 1 reach the first, last and middle
            // branches.
            if (extra.groupSize == 1) { // 一个分组
                setBackgroundResource(2131231177)
            } else {
                if (extra.itemIndex == 0) { // 首个
                    setBackgroundResource(2131231178)
                } else if (extra.itemIndex == extra.groupSize - 1) {
                    setBackgroundResource(2131231176)
                } else {
                    setBackgroundResource(2131231224)
                }
            }
        }

        ViewClickBinder.bindClick(holder.containerView.findViewById<ConstraintLayout>(R.id.containerView)) {
            // A non-empty buried_point_code takes precedence; the route-based codes below are only
            // a fallback.
            if (!TextUtils.isEmpty(power.buried_point_code)) {
                EventReporter.EventTracker.track(power.buried_point_code, null)
            } else {
                val pathSegment =
                    Uri.parse(power.route)?.pathSegments?.firstOrNull()
                if (pathSegment != null) {
                    when (pathSegment) {
                        "authInfo" ->  EventReporter.EventTracker.track("YSAPPA000042", null)
                        "faceAuth" ->  EventReporter.EventTracker.track("YSAPPA000043", null)
                        "myVideo" ->  EventReporter.EventTracker.track("YSAPPA000044", null)
                        "recordReviewed" ->  EventReporter.EventTracker.track("YSAPPA000045", null)
                        "myAccount" ->  EventReporter.EventTracker.track("YSAPPA000046", null)
                        "extractStatistics" ->  EventReporter.EventTracker.track("YSAPPA000047", null)
                        "myPhysicalExamination" ->  EventReporter.EventTracker.track("YSAPPA000048", null)
                        "invisiblePatient" ->  EventReporter.EventTracker.track("YSAPPA000049", null)
                        "assistantManage" ->  EventReporter.EventTracker.track("YSAPPA000050", null)
                        "contactCustomerService" ->  EventReporter.EventTracker.track("YSAPPA000051", null)
                        "followServiceNumber" ->  EventReporter.EventTracker.track("YSAPPA000052", null)
                        "setting" ->  EventReporter.EventTracker.track("YSAPPA000053", null)
                    }
                }
            }

            // Tracking has already run before this gate. When p_auth is 1, click is called only
            // from inside checkAuthThen's callback; any other value, null included, calls it
            // directly.
            if (power?.p_auth == 1) {
                holder.containerView.findViewById<ConstraintLayout>(R.id.containerView)
                    .checkAuthThen(holder.containerView.findViewById<ConstraintLayout>(R.id.containerView)) {
                        click(power)
                    }
            } else {
                click(power)
            }
        }
    }
}
