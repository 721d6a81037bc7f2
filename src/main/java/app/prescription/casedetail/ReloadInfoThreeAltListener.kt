/*
 * Sets the activity's case action to 3, then asks the WebView page to run its getInfo() script;
 * assigning first means the value is already in place when the script runs.
 */
package app.prescription.casedetail

import android.widget.TextView
import com.calriria.doctor.databinding.ActivityPatientCaeListBinding
import com.calriria.doctor.ui.prescription.case_.SolteFenDetailActivity

internal class ReloadInfoThreeAltListener(
    private val activity: SolteFenDetailActivity,
    private val binding: ActivityPatientCaeListBinding
) : (TextView) -> Unit {

    override fun invoke(textView: TextView) {
        activity.caseAction = 3
        binding.webView.loadUrl("javascript:getInfo()")
    }
}
