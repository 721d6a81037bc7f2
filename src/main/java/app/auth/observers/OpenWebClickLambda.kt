/*
 * Opens CommonWebActivity from the fragment on a click and passes the fragment's licenseQueryUrl
 * as the EXTRA_WEB_URL argument. The clicked view is not used.
 */
package app.auth.observers

import android.view.View
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment
import com.calriria.doctor.ui.web.CommonWebActivity

class OpenWebClickLambda(
    private val fragment: AuthSecondFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        val intent = newIntentWithArg("EXTRA_WEB_URL" to fragment.licenseQueryUrl)
        intent.setClass(fragment.requireContext(), CommonWebActivity::class.java)
        fragment.activity?.startActivity(intent)
    }
}
