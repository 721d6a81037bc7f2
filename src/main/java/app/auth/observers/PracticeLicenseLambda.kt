/*
 * Taps on the image start the fragment's image review with the practice label, the practice-back
 * sample drawable and the value 2.
 */
package app.auth.observers

import android.widget.ImageView
import com.calriria.doctor.R
import com.calriria.doctor.ui.auth.auth.AuthSecondFragment

class PracticeLicenseLambda(
    private val fragment: AuthSecondFragment
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        fragment.startImageReview(
            fragment.getString(R.string.practice_label),
            R.drawable.img_flashing_photo_pra_back,
            2
        )
    }
}
