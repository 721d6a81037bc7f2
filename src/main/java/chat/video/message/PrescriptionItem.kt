/*
 * Shows a prescription card filled from the message's ext data. Tapping the card opens the
 * prescription detail screen through DoctorRouter.
 */
package chat.video.message

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.setThrottleClick
import app.util4.CommonUtils
import app.util4.DoctorRouter
import com.calriria.doctor.R
import com.calriria.doctor.data.VideoMsg
import com.calriria.doctor.ui.widget.adapter.Holder

class PrescriptionItem : TimedMsgItem() {

    override fun getLayoutResId() = R.layout.item_prescription

    override fun bind(holder: Holder, message: VideoMsg.Msg) {
        holder.containerView.apply {
            // With a null ext, the four patient fields are not set. Sex is converted to display
            // text by CommonUtils.getSexLabel rather than shown as the raw value.
            message.ext?.run {
                findViewById<TextView>(R.id.nameView).text = real_name
                findViewById<TextView>(R.id.sexView).text = CommonUtils.getSexLabel(sex)
                findViewById<TextView>(R.id.ageView).text = age
                findViewById<TextView>(R.id.chiefComplaint).text = chief_complaint
            }
            findViewById<ConstraintLayout>(R.id.prescriptionLayout)
                .setThrottleClick {
                    // The prescription id is read from ext when the click happens, so a message
                    // without ext routes with a null id.
                    DoctorRouter.route(
                        context,
                        "alreadyRecipelDetail",
                        "EXTRA_PRESCRIPTION_ID" to message.ext?.pre_id,
                    )
                }
        }
    }
}
