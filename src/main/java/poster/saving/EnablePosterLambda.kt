package poster.saving

import android.widget.TextView
import com.calriria.doctor.ui.prescription.share.poster.PrescriptionPosterActivity

class EnablePosterLambda(private val activity: PrescriptionPosterActivity) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        // The flag is set before sharePoster. This path does no storage permission check.
        activity.isAutoSave = true
        activity.sharePoster()
    }
}
