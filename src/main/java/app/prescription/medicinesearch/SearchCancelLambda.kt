package app.prescription.medicinesearch

import android.widget.TextView
import com.blankj.utilcode.util.n_2
import com.calriria.doctor.ui.prescription.medicineAndHealth.search.MedicineAndHealthSearchActivity

class SearchCancelLambda(private val activity: MedicineAndHealthSearchActivity) : Function1<TextView, Unit> {
    override fun invoke(it: TextView) {
        // Called with the tapped view before finish(), while the activity is still showing.
        n_2.c(it)
        activity.finish()
    }
}
