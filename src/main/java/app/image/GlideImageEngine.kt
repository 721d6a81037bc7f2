/*
 * Implements the picture selector's image engine with Glide. The plain load goes straight into an
 * ImageView. The preview load waits for the decoded bitmap and uses its size to choose between the
 * normal view and a tiling long-image view. Folder covers and grid cells get fixed-size,
 * center-cropped thumbnails. Each method starts its own Glide request from the given context, and
 * no state is kept between calls.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * 图片选择器的图片加载引擎：相册、预览都用 Glide 加载
 */
class GlideImageEngine : ImageEngine {

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 预览大图：长图交给 longImageView 分块显示，普通图片直接显示在 imageView
     */
    override fun loadImage(
        context: Context,
        url: String,
        imageView: ImageView,
        longImageView: SubsamplingScaleImageView?,
        callback: OnImageCompleteCallback?
    ) {
        // Loads as a Bitmap into a custom target so that width and height are known before
        // choosing which view shows it; the optional callback drives the loading indicator.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onLoadStarted(placeholder: Drawable?) {
                callback?.onShowLoading()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // A failed load only hides the indicator; neither view is changed.
                callback?.onHideLoading()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                // An image counts as long only when there is a long view to hand it to and
                // MediaUtils judges its dimensions long; without a long view every image goes to
                // imageView.
                val isLongImage = longImageView != null && MediaUtils.isLongImg(resource.width, resource.height)
                if (isLongImage) {
                    // The !! holds because isLongImage is only true when longImageView is
                    // non-null.
                    longImageView!!.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    longImageView.setQuickScaleEnabled(true)
                    longImageView.setZoomEnabled(true)
                    longImageView.setDoubleTapZoomDuration(100)
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    // The view state centres on point (0, 0), the image's top-left corner.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, android.graphics.PointF(0f, 0f), 0))
                } else {
                    // Hides the long view only if one was passed, so after a previous long image
                    // only imageView is left visible.
                    longImageView?.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(resource)
                }
            }

            // Nothing to release here: the bitmap was handed to a view and this target keeps no
            // reference to it.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // Folder covers are decoded at 180×180 px and center-cropped; loading as a bitmap means an
        // animated image shows a single frame.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells use 200×200 px with center crop and no asBitmap, so animated images can still
        // play.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
