/*
 * On click, turns auto-save on in the activity and then starts sharing the poster.
 */
package poster.saving

import android.view.View
import com.calriria.doctor.ui.prescription.share.poster.PrescriptionPosterActivity

class EnablePosterLambda(private val activity: PrescriptionPosterActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        activity.isAutoSave = true
        activity.sharePoster()
    }
}
