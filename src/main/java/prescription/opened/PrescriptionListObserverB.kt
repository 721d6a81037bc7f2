/*
 * LiveData observer that hands every PrescriptionList it receives, with its fragment, to
 * PrescriptionFragment.showList.
 */
package prescription.opened

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.ui.home.opened.fragment.PrescriptionFragment

class PrescriptionListObserverB(
    private val fragment: PrescriptionFragment
) : Observer<PrescriptionList> {
    override fun onChanged(value: PrescriptionList) = PrescriptionFragment.showList(fragment, value)
}
