package app.auth.observers

import android.widget.TextView
import androidx.lifecycle.Observer
import com.calriria.doctor.R
import com.calriria.doctor.data.Config
import com.calriria.doctor.ui.auth.auth.AuthFirstFragment

/**
 * A title picked in the title popup (USER_RANK_SELECT) goes into the form.
 */
class AuthFirstRankObserver(private val fragment: AuthFirstFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val title = value as? Config.TitleBean ?: return
        fragment.requireView().findViewById<TextView>(R.id.tvUserRank).text = title.title
        fragment.userRankPopup?.dismiss()
    }
}
