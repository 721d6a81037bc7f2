/*
 * Implements TImageLoader on top of Glide. Every request uses Glide's automatic disk caching and
 * keeps the memory cache on. The three ImageView overloads do nothing when the view is null and
 * load straight into it. The Context overload loads into a custom target and hands the result to
 * the listener.
 */
package app.startup

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.util4.ImageLoadCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.calriria.doctor.R
import com.sytenix.oskit.listener.TImageLoader
import com.sytenix.oskit.listener.TImageLoaderListener

class GlideImageLoader : TImageLoader {
    /**
     * 加载头像
     */
    override fun loadImage(imageView: ImageView?, obj: Any?) {
        imageView?.run {
            // The same img_head drawable serves as both the placeholder and the error image, so a
            // failed load looks the same as one still in progress.
            Glide.with(context)
                .load(obj)
                .error(R.drawable.img_head)
                .placeholder(R.drawable.img_head)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(this)
        }
    }

    /**
     * 图片加载 ,带占位图和加载失败提示
     */
    override fun loadImage(imageView: ImageView?, obj: Any?, placeDrawableId: Int, errorDrawableId: Int) {
        imageView?.run {
            // SIZE_ORIGINAL makes Glide decode at the source's full pixel size instead of fitting
            // the bitmap to the view. Both drawables come from the caller here.
            Glide.with(context)
                .load(obj)
                .error(errorDrawableId)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .placeholder(placeDrawableId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(this)
        }
    }

    override fun loadImage(imageView: ImageView?, obj: Any?, width: Int, height: Int, listener: TImageLoaderListener?) {
        imageView?.run {
            // Decodes at the given width and height. ImageLoadCallback is given the listener and
            // attached as Glide's request listener.
            Glide.with(context)
                .load(obj)
                .override(width, height)
                .error(R.drawable.img_head)
                .placeholder(R.drawable.img_head)
                .listener(ImageLoadCallback(listener))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(this)
        }
    }


    override fun loadImage(context: Context?, obj: Any?, width: Int, height: Int, listener: TImageLoaderListener?) {
        context?.run {
            // With no view involved, the listener is the only way the result comes back. A null
            // listener means the drawable is loaded and then dropped.
            Glide.with(this)
                .load(obj)
                .override(width, height)
                .error(R.drawable.img_head)
                .placeholder(R.drawable.img_head)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(object : CustomTarget<Drawable>() {
                    // Glide's failure callback is reported to listener as onLoadFailed.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        listener?.onLoadFailed()
                    }

                    // The target keeps no reference to the drawable, so there is nothing to
                    // release when Glide clears it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        listener?.onResourceReady(resource)
                    }
                })
        }
    }
}
