/*
 * Observer that updates the video price display from a Pair of price string and toggle flag, and
 * can also flip the video switch. A price of exactly "0.00" is shown as free with the fee
 * description hidden. Any other price is parsed and formatted, and the description comes from the
 * activity's updateMoneyDesc.
 */
package app.video.listener

import android.view.View
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.Observer
import app.util4.MedicineSpans
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.ui.video.VideoSettingActivity

class VideoPriceObserver(private val activity: VideoSettingActivity) : Observer<Any> {
    override fun onChanged(obj: Any) {
        // The cast is unchecked for the Pair's type arguments, so wrong element types fail only
        // where first or second is used.
        obj as Pair<String, Boolean>
        // Exact string match: "0" or "0.0" takes the else branch and is shown as a formatted
        // price.
        if (obj.first == "0.00") {
            activity.findViewById<TextView>(R.id.tvVideoPrice).text = "免费"
            activity.findViewById<TextView>(R.id.tvMoneyDesc).setVisible(false)
        } else {
            activity.findViewById<TextView>(R.id.tvVideoPrice).text =
                MedicineSpans.priceText(obj.first.toDouble())
            activity.findViewById<TextView>(R.id.tvMoneyDesc).text =
                activity.updateMoneyDesc()
        }
        // The flag inverts the switch instead of setting it from data; the fee layout then follows
        // the new state, so unchecked becomes checked and the layout VISIBLE.
        if (obj.second) {
            activity.findViewById<Switch>(R.id.videoSwitch).isChecked =
                !activity.findViewById<Switch>(R.id.videoSwitch).isChecked
            activity.findViewById<LinearLayout>(R.id.consultationFeeLayout).visibility =
                if (activity.findViewById<Switch>(R.id.videoSwitch).isChecked) View.VISIBLE else View.GONE
        }
    }

}
