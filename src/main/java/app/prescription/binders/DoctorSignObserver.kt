/*
 * Fills the sign popup from doctor data. When the doctor has a stored signature address, drawing
 * on the sign view is turned off, the confirm button enabled, the signature text copied, and Glide
 * loads the image as a bitmap into the sign view through a nested target. With no stored address,
 * confirm is disabled and the popup's bitmap mode flag is set to true.
 */
package app.prescription.binders

import android.graphics.Bitmap
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.calriria.doctor.R
import com.calriria.doctor.data.Doctor
import com.calriria.doctor.ui.prescription.suggest.popup.WriteSignPopup
import com.calriria.doctor.view.SignView

class DoctorSignObserver(private val popup: WriteSignPopup) : (Doctor?) -> Unit {

    /**
     * Glide target that hands the loaded bitmap to the popup's sign view.
     */
    class SignBitmapTarget(private val popup: WriteSignPopup) : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            popup.findViewById<SignView>(R.id.signView).setBitmap(resource)
        }
    }

    override fun invoke(doctor: Doctor?) {
        // A null doctor leaves the popup untouched.
        if (doctor != null) {
            // doctor_sign_str serves as the image source, while doctor_sign is the text kept on
            // the popup.
            if (doctor.doctor_sign_str.isNotEmpty()) {
                popup.findViewById<SignView>(R.id.signView).setSingEnable(false)
                popup.isBitmapMode = false
                popup.findViewById<TextView>(R.id.tvSure).isEnabled = true
                popup.signText = doctor.doctor_sign
                Glide.with(popup.mContext)
                    .asBitmap()
                    .placeholder(R.drawable.bg_sign_layout)
                    .error(R.drawable.bg_sign_layout)
                    .load(doctor.doctor_sign_str)
                    .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(SignBitmapTarget(popup))
            } else {
                popup.findViewById<TextView>(R.id.tvSure).isEnabled = false
                popup.isBitmapMode = true
            }
        }
    }
}
