package app.auth.observers

import android.widget.Button
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment

class SubmitButtonLambda(
    private val fragment: AuthSecondFragment
) : (Button) -> Unit {

    override fun invoke(it: Button) {
        // The head photo and both practice-licence sides are required; if any is null or empty,
        // only the toast shows.
        if (!fragment.headPath.isNullOrEmpty()) {
            if (!fragment.practiceFrontPath.isNullOrEmpty()) {
                if (!fragment.practiceBackPath.isNullOrEmpty()) {
                    val authRequest = fragment.mViewModel.authReq
                    authRequest.headImage = fragment.headPath
                    // 执业证
                    authRequest.practiceImages = "${fragment.practiceFrontPath},${fragment.practiceBackPath}"
                    authRequest.qualificationImages = "${fragment.qualificationPath}"
                    authRequest.certificateImages = fragment.certificatePath
                    authRequest.step = 0
                    // authReq is changed in place before it is submitted.
                    fragment.mViewModel.submitAuth(fragment.mViewModel.authReq)
                    return
                }
            }
        }
        fragment.showToast("请上传")
    }
}
