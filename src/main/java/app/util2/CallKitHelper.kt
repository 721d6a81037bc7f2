package app.util2

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.image.ImageLoader
import app.image.loadImage
import app.image.loadImageWithPlaceholders

/**
 * Image loading helpers reached under this name (they hand on to app.image.ImageLoader).
 */
object CallKitHelper {

    /** Loads [url]; [placeholder] while loading, corners rounded by [radius] px. */
    @JvmStatic
    @JvmOverloads
    fun loadImageWithDefaults(view: ImageView, url: Any?, @DrawableRes placeholder: Int = 0, radius: Int = 0) {
        if (placeholder == 0 && radius == 0) ImageLoader.load(view, url) else view.loadImage(url, placeholder, radius)
    }

    @JvmStatic
    fun loadImageWithPlaceholders(
        view: ImageView,
        url: Any?,
        @DrawableRes placeholder: Int,
        @DrawableRes error: Int,
        @DrawableRes fallback: Int,
    ) = view.loadImageWithPlaceholders(url, placeholder, error, fallback)
}
