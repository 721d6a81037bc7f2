/*
 * LiveData observer that calls PrescriptionFragment.showList with its stored fragment and each
 * newly emitted PrescriptionList.
 */
package prescription.opened

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.ui.home.opened.fragment.PrescriptionFragment

class PrescriptionListObserverD(
    private val fragment: PrescriptionFragment
) : Observer<PrescriptionList> {
    override fun onChanged(value: PrescriptionList) = PrescriptionFragment.showList(fragment, value)
}
