/*
 * Uploads the file at the given path as a public image through the shared CommonRepository, then
 * switches to the main thread to pass the result to uploadResultCoroutine.
 */
package app.image.upload

import app.upload.MediaType
import com.calriria.doctor.repository.CommonRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 供  ImagePicker.kt 独用的

// 上传图片后切回主线程处理结果
suspend fun ImagePicker.fetchImageCoroutine(mCurrentPath: String) {
    val repository = CommonRepository.instance
    repository.uploadFile(
        mCurrentPath,
        MediaType.IMAGE_PUBLIC
    ).run {
        withContext(Dispatchers.Main) { uploadResultCoroutine(this@run) }
    }
}
