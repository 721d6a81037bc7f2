package app.image

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/**
 * Loads images (a URL, Uri, File or drawable id) into image views with Glide: optional
 * placeholder, error and fallback drawables, disk-cache strategy and rounded corners.
 */
object ImageLoader {

    @JvmStatic
    @JvmOverloads
    fun load(
        context: Context?,
        imageView: ImageView,
        url: Any?,
        @DrawableRes placeholder: Int = 0,
        @DrawableRes error: Int = 0,
        strategy: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC,
    ) {
        request(context, imageView, url, placeholder, error, 0, strategy, 0)
    }

    @JvmStatic
    fun load(imageView: ImageView, url: Any?) {
        request(null, imageView, url, 0, 0, 0, DiskCacheStrategy.AUTOMATIC, 0)
    }

    /** With the corners rounded by [radius] px. */
    @JvmStatic
    fun load(imageView: ImageView, url: Any?, radius: Int) {
        request(null, imageView, url, 0, 0, 0, DiskCacheStrategy.AUTOMATIC, radius)
    }

    @JvmStatic
    fun loadImage(context: Context?, imageView: ImageView, url: Any?) = load(context, imageView, url)

    @JvmStatic
    fun loadImage(imageView: ImageView, url: Any?) = load(imageView, url)

    /** A QR code: kept out of the disk cache, so a renewed code is never shown stale. */
    @JvmStatic
    fun loadQrCode(context: Context?, imageView: ImageView, url: Any?) {
        request(context, imageView, url, 0, 0, 0, DiskCacheStrategy.NONE, 0)
    }

    @JvmStatic
    fun loadRoundImage(
        context: Context?,
        imageView: ImageView,
        url: Any?,
        radius: Int,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        @DrawableRes fallback: Int,
        strategy: DiskCacheStrategy,
    ) {
        request(context, imageView, url, placeholder, error, fallback, strategy, radius)
    }

    @JvmStatic
    fun loadRoundImage(imageView: ImageView, url: Any?, radius: Int) = load(imageView, url, radius)

    private fun request(
        context: Context?,
        imageView: ImageView,
        url: Any?,
        placeholder: Int,
        error: Int,
        fallback: Int,
        strategy: DiskCacheStrategy,
        radius: Int,
    ) {
        var options = RequestOptions().diskCacheStrategy(strategy)
        if (placeholder != 0) options = options.placeholder(placeholder)
        if (error != 0) options = options.error(error)
        if (fallback != 0) options = options.fallback(fallback)
        if (radius > 0) options = options.transform(CenterCropRoundTransform(radius))
        val manager = if (context != null) Glide.with(context) else Glide.with(imageView)
        manager.load(url).apply(options).into(imageView)
    }
}

/** Loads [url] into this view; [placeholder] while loading, corners rounded by [radius] px. */
fun ImageView.loadImage(url: Any?, @DrawableRes placeholder: Int = 0, radius: Int = 0) {
    ImageLoader.loadRoundImage(null, this, url, radius, placeholder, placeholder, placeholder, DiskCacheStrategy.AUTOMATIC)
}

fun ImageView.loadImageWithPlaceholders(
    url: Any?,
    @DrawableRes placeholder: Int,
    @DrawableRes error: Int,
    @DrawableRes fallback: Int,
) {
    ImageLoader.loadRoundImage(null, this, url, 0, placeholder, error, fallback, DiskCacheStrategy.AUTOMATIC)
}

fun ImageView.loadImageWithDefaults(url: Any?) = ImageLoader.load(this, url)

/** Loads [url] with the corners rounded by [radius] px (8 dp by default). */
fun ImageView.loadRoundCorner(url: Any?, radius: Int = (8 * resources.displayMetrics.density).toInt()) =
    ImageLoader.load(this, url, radius)
