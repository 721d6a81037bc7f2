/*
 * Loads a doctor's head image into the given view, using automatic disk caching and passing the
 * same avatar drawable for both fallback image arguments.
 */
package app.auth.layout

import com.calriria.doctor.R
import android.widget.ImageView
import app.image.ImageLoader
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calriria.doctor.data.Doctor

class DoctorAvatarLoader(private val imageView: ImageView) : (Doctor?) -> Unit {
    override fun invoke(it: Doctor?) {
        // A null doctor leaves the view untouched.
        it ?: return
        ImageLoader.load(
            imageView.context,
            imageView,
            it.head_img,
            R.drawable.avatar_my_doctor,
            R.drawable.avatar_my_doctor,
            DiskCacheStrategy.AUTOMATIC
        )
    }
}
