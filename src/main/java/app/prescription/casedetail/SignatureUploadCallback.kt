/*
 * Receives a signature result and forwards it with the status and content fixed at construction: a
 * bitmap goes to UploadCaseImageAction, while a non-empty sign string goes straight to submitCase.
 */
package app.prescription.casedetail

import android.graphics.Bitmap
import com.calriria.doctor.ui.prescription.case_.SolteFenDetailActivity

/**
 * 签名分支：
 * - signImage 为空：需要上传 bitmap
 * - signImage 非空：直接提交 sign id
 */
internal class SignatureUploadCallback(
    private val activity: SolteFenDetailActivity,
    private val status: Int,
    private val content: String?
) : (String, Bitmap?) -> Unit {

    override fun invoke(signImage: String, bitmap: Bitmap?) {
        if (signImage.isEmpty()) {
            // An empty signImage requires a bitmap; the !! throws NullPointerException if it is
            // null.
            val image = bitmap!!
            activity.mViewModel.launchUI {
                UploadCaseImageAction(activity.mViewModel, image, activity.mInquiryId, status, content).run()
            }
        } else {
            activity.mViewModel.submitCase(
                consult_inquiry_id = activity.mInquiryId,
                doctor_sign = signImage,
                status = status,
                content_desc = content
            )
        }
    }
}
