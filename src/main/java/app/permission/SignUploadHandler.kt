/*
 * Handles the result of signing: only an empty signImage string triggers an upload of the bitmap,
 * with loading shown.
 */
package app.permission

import android.graphics.Bitmap
import com.calriria.doctor.ui.my.sign.SignManagerActivity

class SignUploadHandler(private val activity: SignManagerActivity) : (String, Bitmap?) -> Unit {

    override fun invoke(signImage: String, bitmap: Bitmap?) {
        if (signImage.isEmpty()) {
            val viewModel = activity.viewModel
            // In this branch the bitmap must not be null, or the !! operator throws.
            val signBitmap = bitmap!!
            viewModel.showLoading(false)
            viewModel.signUploadSuspend(signBitmap)
        }
    }
}
