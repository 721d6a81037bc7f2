/*
 * Calls onGalleryClicked, then runs the upload on Dispatchers.IO. Any exception from the upload or
 * its result handling is shown as a toast.
 */
package app.image.upload

import com.elrivia.code.utils.convertException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util4.ToastUtils2

// 供  ImagePicker.kt 用

suspend fun ImagePicker.uploadCoroutine(mCurrentPath: String) {

    listener?.onGalleryClicked()
    try {
        withContext(Dispatchers.IO) { fetchImageCoroutine(mCurrentPath) }
    } catch (e: Exception) {
        ToastUtils2.showToast(e.convertException().message)
    }
}
