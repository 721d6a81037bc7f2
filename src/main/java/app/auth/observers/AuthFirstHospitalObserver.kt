package app.auth.observers

import android.widget.TextView
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.HospitalName
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment

/**
 * A hospital picked on the search page (KEY_EDIT_SEARCH_ITEM_CLICK) goes into the form, and the
 * search page closes. Other items on that key are not hospitals and are ignored.
 */
class AuthFirstHospitalObserver(private val fragment: AuthFirstFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val hospital = value as? HospitalName.HospitalNameBean ?: return
        fragment.requireView().findViewById<TextView>(R.id.tvHospitalName).text = hospital.name
        fragment.hideSearch()
    }
}
