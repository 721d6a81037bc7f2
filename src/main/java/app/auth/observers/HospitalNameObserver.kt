package app.auth.observers

import androidx.lifecycle.Observer
import com.calriria.doctor.data.HospitalName
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment

/**
 * Hospital search results replace the list on the search page.
 */
class HospitalNameObserver(private val fragment: AuthFirstFragment) : Observer<HospitalName> {
    override fun onChanged(value: HospitalName) {
        fragment.hospitalNameList.clear()
        fragment.hospitalNameList.addAll(value.list)
        fragment.searchAdapter.notifyDataSetChanged()
    }
}
