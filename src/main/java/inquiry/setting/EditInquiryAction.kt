/*
 * Opens InquiryAddActivity for an existing inquiry sheet, so editing reuses the add screen.
 */
package inquiry.setting

import android.content.Context
import com.elrivia.code.utils.newIntentWithArg
import com.calriria.doctor.data.InquiryBean
import com.calriria.doctor.ui.inquiry.add.InquiryAddActivity
import com.calriria.doctor.ui.inquiry.setting.InquirySettingActivity

class EditInquiryAction(
    private val activity: InquirySettingActivity
) : (InquiryBean) -> Unit {
    override fun invoke(p1: InquiryBean) {
        //编辑
        val context: Context = activity
        // The sheet id travels in the EXTRA_INQUIRY_ID extra; OpenAddInquiryAction starts the same
        // activity without it.
        context.startActivity(
            newIntentWithArg(
                "EXTRA_INQUIRY_ID" to p1.inquirySheetId
            ).setClass(context, InquiryAddActivity::class.java)
        )
    }
}
