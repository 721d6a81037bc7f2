/*
 * Uploads the file at the given path through the common repository, passing its media type, and
 * returns the repository's upload result unchanged.
 */
package app.notice

import app.upload.MediaType
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Upload
import com.calriria.doctor.repository.CommonRepository

class FileUploader(
    private val filePath: String,
    private val fileType: MediaType
) {
    suspend operator fun invoke(): IResource<Upload> {
        return CommonRepository.getInstance().uploadFile(filePath, fileType)
    }
}
