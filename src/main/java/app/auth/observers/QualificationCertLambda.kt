/*
 * Taps on the image start the fragment's image review with the qualification certificate label,
 * its sample drawable and the value 5.
 */
package app.auth.observers

import android.widget.ImageView
import com.calriria.doctor.R
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment

class QualificationCertLambda(
    private val fragment: AuthSecondFragment
) : (ImageView) -> Unit {

    override fun invoke(it: ImageView) {
        fragment.startImageReview(
            fragment.getString(R.string.qualification_certificate_label),
            R.drawable.img_flashing_photo_qua,
            5
        )
    }
}
