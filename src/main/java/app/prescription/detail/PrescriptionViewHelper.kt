/*
 * Sets a TextView's visibility, then returns a different view fetched by resource id from the
 * activity's cached-view lookup.
 */
package app.prescription.detail

import android.view.View
import android.widget.TextView
import com.calriria.doctor.ui.prescription.detail.PrescriptionDetailActivity

object PrescriptionViewHelper {
    fun findAndSetVisibility(
        view: TextView,
        description: String,
        visibility: Int,
        activity: PrescriptionDetailActivity,
        resourceId: Int
    ): View {
        view.visibility = visibility
        // Throws NullPointerException when the lookup returns null.
        return activity.findCachedViewById(resourceId)!!
    }
}
