/*
 * Handles two kinds of clicks chosen by type: 0 flips the login screen's policy agreement flag and
 * mirrors it on the checkbox, and any other value opens the review screen for a library article.
 */
package app.login

import android.view.View
import app.view.CheckStateHelper
import com.calriria.doctor.data.LibraryBean
import com.calriria.doctor.databinding.ActivityHelperLoginBinding
import com.calriria.doctor.ui.account.login.AssistantsLoginActivity
import com.calriria.doctor.ui.home.library.list.binder.LibraryListAdapter
import app.util4.DoctorRouter

class ActionClickListener(val owner: Any, val extra: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = owner as AssistantsLoginActivity
                val binding = extra as ActivityHelperLoginBinding
                activity.agreedPolicy = !activity.agreedPolicy
                CheckStateHelper.setChecked(binding.agreeProtocolBox, activity.agreedPolicy)
            }
            else -> {
                val adapter = owner as LibraryListAdapter
                val d = extra as LibraryBean
                // Passes the adapter's type and the clicked item's art_id; owner and extra must
                // match the type, or the casts throw.
                DoctorRouter.route(adapter.context, "reviewOriginalArticle", "EXTRA_LIBRARY_ARTICLE_TYPE" to adapter.type, "EXTRA_ARTICLE_ID" to d.art_id)
            }
        }
    }
}
