/*
 * LiveData observer that sends each PrescriptionList value it receives, together with its
 * fragment, to PrescriptionFragment.showList.
 */
package prescription.opened

import androidx.lifecycle.Observer
import com.calriria.doctor.data.PrescriptionList
import com.calriria.doctor.ui.home.opened.fragment.PrescriptionFragment

class PrescriptionListObserverF(
    private val fragment: PrescriptionFragment
) : Observer<PrescriptionList> {
    override fun onChanged(value: PrescriptionList) = PrescriptionFragment.showList(fragment, value)
}
