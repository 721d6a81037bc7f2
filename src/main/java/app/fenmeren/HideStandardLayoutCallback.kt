/*
 * Hides the activity's standard layout when the image is tapped. The tapped view is ignored, and
 * hasDoseListener stays unchanged.
 */
package app.fenmeren

import android.widget.ImageView
import android.widget.LinearLayout
import com.elrivia.code.extend.setVisible
import com.calriria.doctor.R
import com.calriria.doctor.ui.prescription.drug.edit.FenmeRenActivity

class HideStandardLayoutCallback(
    private val activity: FenmeRenActivity
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        (activity.findCachedViewById(R.id.layoutStandard) as LinearLayout).setVisible(false)
    }
}
