/*
 * Reacts to any switch toggle by resetting the activity's poster picture URL to an empty string
 * and refreshing drug-price visibility, whatever the new checked state is.
 */
package poster.saving

import android.widget.CompoundButton
import com.calriria.doctor.ui.prescription.share.poster.PrescriptionPosterActivity

class ClearTextSwitchListener(private val activity: PrescriptionPosterActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.posterPicUrl = ""
        activity.updateDrugPriceVisibility()
    }
}
