/*
 * Popup-confirm action that copies the uploaded image paths from the fragment into the view
 * model's auth request and submits it. It calls d() on the popup first.
 */
package app.auth.observers

import com.lxj.xpopup.core.CenterPopupView
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment

class AuthSubmitAction(private val fragment: AuthSecondFragment) : (CenterPopupView) -> Unit {
    override fun invoke(it: CenterPopupView) {
        it.d()
        val authReq = fragment.mViewModel.authReq
        authReq.setHeadImage(fragment.headPath)
        // The front and back practice images are joined with one comma, for example "f.jpg" and
        // "b.jpg" become "f.jpg,b.jpg".
        authReq.setPracticeImages(fragment.practiceFrontPath + "," + fragment.practiceBackPath)
        authReq.setQualification(fragment.qualificationPath.toString())
        authReq.setCertificate(fragment.certificatePath)
        // Commitment is always set to 1 on this submit path.
        authReq.setCommitment(1)
        fragment.mViewModel.submitAuth(fragment.mViewModel.authReq)
    }
}
