/*
 * Sends each non-blank hospital search term typed on the certification form to the view model,
 * limited to the fragment's chosen city.
 */
package app.auth.observers

import android.text.Editable
import android.text.TextWatcher
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment

/**
 * Typing in the hospital search box searches the chosen city's hospitals.
 */
class AuthFirstNameWatcher(private val fragment: AuthFirstFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val keywords = s?.toString()?.trim() ?: ""
        // Text that is empty after trimming sends no search.
        if (keywords.isEmpty()) return
        // With no city chosen, city id 0 is sent.
        fragment.mViewModel.searchHospitals(fragment.cityId ?: 0, keywords)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
