/*
 * Fills the detail screen on each new linked prescription, handing its item and price lists to the
 * activity's two adapters.
 */
package app.prescription.link

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.LinkPrescription
import com.calriria.doctor.ui.prescription.link.LinkPrescriptionDetailActivity

class LinkPrescriptionObserver(private val activity: LinkPrescriptionDetailActivity)
    : Observer<LinkPrescription> {

    override fun onChanged(value: LinkPrescription) {
        activity.apply {
            linkAdapter.setList(value.list)
            priceAdapter.setList(value.price_list)
            // Only ever hides the price layout; a later value with costs shown leaves it hidden.
            if (value.is_show_cost == 0) {
                (findViewById<View>(R.id.priceLayout) as ConstraintLayout).visibility = View.GONE
            }
        }
    }
}
