/*
 * Checks that the head image and both practice images have paths. If they do, it copies all image
 * paths into the view model's authReq with step 0 and loads the commitment. Otherwise it shows a
 * toast.
 */
package app.auth.observers

import android.widget.Button
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment

class SubmitButtonLambda(
    private val fragment: AuthSecondFragment
) : (Button) -> Unit {

    override fun invoke(it: Button) {
        if (!fragment.headPath.isNullOrEmpty()) {
            if (!fragment.practiceFrontPath.isNullOrEmpty()) {
                if (!fragment.practiceBackPath.isNullOrEmpty()) {
                    val authRequest = fragment.mViewModel.authReq
                    authRequest.headImage = fragment.headPath
                    // 执业证
                    authRequest.practiceImages = "${fragment.practiceFrontPath},${fragment.practiceBackPath}"
                    // qualificationPath is not checked, so when it is null the string template
                    // stores the text "null".
                    authRequest.qualificationImages = "${fragment.qualificationPath}"
                    authRequest.certificateImages = fragment.certificatePath
                    authRequest.step = 0
                    // The doctor signs the commitment letter first; its 确认 submits authReq.
                    fragment.mViewModel.loadCommitment()
                    // Returning here skips the toast, which runs when any of the three required
                    // paths is null or empty.
                    return
                }
            }
        }
        fragment.showToast("请上传")
    }
}
