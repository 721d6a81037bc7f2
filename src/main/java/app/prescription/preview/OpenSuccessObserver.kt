package app.prescription.preview

import androidx.lifecycle.Observer
import app.chat.EventBus
import com.calriria.doctor.ui.prescription.preview.PrescriptionPreviewActivity

class OpenSuccessObserver(private val activity: PrescriptionPreviewActivity) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val data = t as Pair<*, *>
        // The second element must be non-null; it is posted before the screen closes.
        EventBus
            .get("OPEN_SUCCESS")
            .post(data.second!!)
        activity.finish()
    }
}
