/*
 * Opens a full-screen preview of remote images at a given index through PictureSelector, with
 * Glide loading the images.
 */
package com.calriria.doctor.ui.patient.detail

import android.app.Activity
import android.content.Context
import app.image.GlideImageEngine
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

/**
 * Full-screen preview of the hospital-record photos (URLs), starting at position.
 */
object HistoryImgPrivewUtils {
    fun preview(context: Context, urls: List<String>, position: Int) {
        // A context that is not an Activity opens nothing, because PictureSelector is created from
        // an activity.
        val activity = context as? Activity ?: return
        val medias = urls.map { LocalMedia.parseHttpLocalMedia(it, PictureMimeType.MIME_TYPE_IMAGE) }
        PictureSelector.create(activity)
            .themeStyle(app.view.R.style.picture_default_style)
            .imageEngine(GlideImageEngine())
            .openExternalPreview(position, medias)
    }
}
