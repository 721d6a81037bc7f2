/*
 * Handles an upload result on the main thread. It calls onCameraClicked, then either loads the
 * image from the returned path into the editor through BitmapTarget or shows the failure message
 * as a toast.
 */
package app.image.upload

import com.calriria.doctor.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elrivia.code.net.Resource
import com.calriria.doctor.app.App
import com.calriria.doctor.data.Upload
import app.util4.ToastUtils2

fun ImagePicker.uploadResultCoroutine(upload: Resource<Upload>) {
    listener?.onCameraClicked()
    if (upload.isSuccess()) {
        val imagePath = upload.data.path
        val target = BitmapTarget(this, imagePath)

        // Both the memory and disk caches are skipped, so every call downloads the image again.
        // The default drawable is set as the placeholder, the fallback for a null path and the
        // error image.
        Glide.with(App.instance)
            .asBitmap()
            .load(imagePath)
            .apply(
                RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(app.view.R.drawable.ic_default_image)
                    .fallback(app.view.R.drawable.ic_default_image)
                    .error(app.view.R.drawable.ic_default_image)
            )
            .into(target)
    } else {
        ToastUtils2.showToast(upload.message)
    }
}
