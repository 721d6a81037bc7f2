package app.prescription.preview

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.data.PrescriptionResult
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity

class OpenSuccessObserver(private val activity: PrescriptionPreviewActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val data = t as Pair<*, *>
        // A split prescription (pre_times) is not saved yet: it joins the plan list instead.
        if ((data.second as? PrescriptionResult)?.isPreTimes == true) return activity.startPreview()
        // The second element must be non-null; it is posted before the screen closes.
        EventBus
            .get("OPEN_SUCCESS")
            .post(data.second!!)
        activity.finish()
    }
}
