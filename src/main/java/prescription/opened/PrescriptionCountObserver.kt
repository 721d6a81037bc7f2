package prescription.opened

import androidx.lifecycle.Observer
import com.calriria.doctor.ui.home.opened.fragment.PrescriptionFragment

/**
 * A prescription was voided from this list: the list loads again so it shows the new state.
 */
class PrescriptionCountObserver(private val fragment: PrescriptionFragment) : Observer<Int> {
    override fun onChanged(value: Int) {
        fragment.onFirstResume()
    }
}
