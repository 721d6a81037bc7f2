/*
 * Forwards each PrescriptionList emitted by the observed LiveData to
 * PrescriptionFragment.showList, together with the fragment it holds.
 */
package prescription.opened

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.ui.home.opened.fragment.PrescriptionFragment

class PrescriptionListObserverC(
    private val fragment: PrescriptionFragment
) : Observer<PrescriptionList> {
    override fun onChanged(value: PrescriptionList) = PrescriptionFragment.showList(fragment, value)
}
