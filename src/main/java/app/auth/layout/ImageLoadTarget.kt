/*
 * Glide target that ignores the decoded bitmap and only calls onReady when a load completes; when
 * cleared, it puts the placeholder on the optional ImageView.
 */
package app.auth.layout

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageLoadTarget(private val onReady:()->Unit,private val imageView: ImageView?) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {

        // The bitmap is dropped, so this load only signals that Glide has delivered a result.
        onReady.invoke()
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        imageView?.setImageDrawable(placeholder)
    }
}
