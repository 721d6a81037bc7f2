/*
 * Click handler that starts InquiryAddActivity with no arguments; unlike EditInquiryAction, it
 * passes no EXTRA_INQUIRY_ID.
 */
package inquiry.setting

import android.content.Context
import android.widget.LinearLayout
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.ui.inquiry.add.InquiryAddActivity
import com.calriria.doctor.ui.inquiry.setting.InquirySettingActivity

class OpenAddInquiryAction(
    private val activity: InquirySettingActivity
) : (LinearLayout) -> Unit {
    /**
     * The clicked view is not used; the activity supplies the context.
     */
    override fun invoke(it: LinearLayout) {
        val context: Context = activity
        context.startActivity(
            newIntentWithArg().setClass(
                context,
                InquiryAddActivity::class.java
            )
        )
    }
}
