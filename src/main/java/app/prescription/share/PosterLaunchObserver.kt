/*
 * Reacts to each Empty emission by routing from the activity to the poster screen, passing the
 * activity's mPreAgrId as EXTRA_PRE_ID; the Empty value itself is never read.
 */
package app.prescription.share

import androidx.lifecycle.Observer
import app.util4.DoctorRouter
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.prescription.share.detail.SharePrescriptionDetailActivity

class PosterLaunchObserver(private val activity: SharePrescriptionDetailActivity)
    : Observer<Empty> {
    override fun onChanged(empty: Empty) {
        DoctorRouter.navigate(
            activity,
            "generatePrescriptionPoster",
            arrayOf<Pair<String, Any?>>("EXTRA_PRE_ID" to activity.mPreAgrId),
            false
        )
    }
}
