/*
 * Uploads the file at filePath, tagged with its media type, through the shared CommonRepository
 * instance. When awaited, it returns the wrapped upload result.
 */
package app.coroutines

import app.upload.MediaType
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.CommonRepository

class UploadFileCoroutine(private val filePath: String, private val fileType: MediaType) {
    suspend operator fun invoke(): IResource<Upload> {
        return CommonRepository.instance.uploadFile(filePath, fileType)
    }
}
