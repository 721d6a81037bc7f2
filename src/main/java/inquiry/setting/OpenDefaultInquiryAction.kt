/*
 * Click handler on a ConstraintLayout that starts InquiryDefaultActivity from the settings screen
 * and passes no extras.
 */
package inquiry.setting

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.inquiry.default_.InquiryDefaultActivity
import com.calriria.doctor.ui.inquiry.setting.InquirySettingActivity

class OpenDefaultInquiryAction(
    private val activity: InquirySettingActivity
) : (ConstraintLayout) -> Unit {
    override fun invoke(it: ConstraintLayout) {
        // The activity itself is the launch context, so no new-task flag is needed; the clicked
        // view is not used.
        val context: Context = activity
        context.startActivity(
            newIntentWithArg().setClass(
                context,
                InquiryDefaultActivity::class.java
            )
        )
    }
}
