/*
 * Uploads one file of the given media type through the shared common repository and returns that
 * result unchanged.
 */
package app.prescription

import app.upload.MediaType
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.CommonRepository

class UploadFileCoroutine(private val filePath: String, private val fileType: MediaType) {

    suspend operator fun invoke(): IResource<Upload> = CommonRepository.getInstance().uploadFile(filePath, fileType)
}
