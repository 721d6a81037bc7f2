/*
 * When a sex is chosen in SexSelectPopup, the callback shows its name in tvSex, records its index
 * on the activity, and then refreshes the submit button.
 */
package register

import android.widget.TextView
import com.calriria.doctor.R
import com.calriria.doctor.ui.account.register.RegisterActivity
import com.calriria.doctor.ui.popup.SexSelectPopup

class SexSelectCallback(private val activity: RegisterActivity) : SexSelectPopup.SexSelectListener {

    override fun onSelected(index: Int, sexName: String) {
        activity.findViewById<TextView>(R.id.tvSex).text = sexName

        activity.selectedSexIndex = index
        activity.updateSubmitButton()
    }
}
