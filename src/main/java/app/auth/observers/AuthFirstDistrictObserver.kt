package app.auth.observers

import androidx.lifecycle.Observer
import com.calriria.doctor.data.ProvinceCityDistrict
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment

/**
 * The regions arrived (asked for by the first tap on the area row): they fill the list and the
 * area picker opens.
 */
class AuthFirstDistrictObserver(private val fragment: AuthFirstFragment) : Observer<ProvinceCityDistrict> {
    override fun onChanged(value: ProvinceCityDistrict) {
        fragment.areaList.clear()
        fragment.areaList.addAll(value.list)
        if (fragment.areaList.isNotEmpty()) {
            fragment.showAreaPopup()
        }
    }
}
