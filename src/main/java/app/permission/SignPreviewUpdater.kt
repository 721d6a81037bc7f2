/*
 * Updates the sign screen from the current doctor. With no stored signature it sets firstText and
 * opens the sign popup; otherwise it sets different text and loads the saved signature image.
 */
package app.permission

import android.text.TextUtils
import android.widget.ImageView
import com.google.android.material.imageview.ShapeableImageView
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.databinding.ActivitySignManagerBinding
import com.calriria.doctor.ui.my.sign.SignManagerActivity
import app.util2.CallKitHelper

class SignPreviewUpdater(private val activity: SignManagerActivity) : (Doctor?) -> Unit {

    override fun invoke(doctor: Doctor?) {
        // A null doctor leaves the screen unchanged.
        if (doctor != null) {
            if (TextUtils.isEmpty(doctor.doctor_sign_str)) {
                (activity.binding as ActivitySignManagerBinding).firstText.setText("\u8bbe\u7f6e\u624b\u5199\u7b7e\u540d")
                SignManagerActivity.showSignPopup(activity)
            } else {
                (activity.binding as ActivitySignManagerBinding).firstText.setText("\u91cd\u65b0\u624b\u5199\u7b7e\u540d")
                val ivMySign: ImageView = (activity.binding as ActivitySignManagerBinding).ivMySign
                // Passes the same id, 2131231152, for all three image arguments.
                CallKitHelper.loadImageWithPlaceholders(ivMySign, doctor.doctor_sign_str, 2131231152, 2131231152, 2131231152)
            }
        }
    }
}
