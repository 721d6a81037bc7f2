/*
 * LiveData observer that passes each emitted PrescriptionList, together with its fragment, to the
 * static PrescriptionFragment.showList.
 */
package prescription.opened

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.ui.home.opened.fragment.PrescriptionFragment

class PrescriptionListObserverA(
    private val fragment: PrescriptionFragment
) : Observer<PrescriptionList> {
    override fun onChanged(value: PrescriptionList) = PrescriptionFragment.showList(fragment, value)
}
