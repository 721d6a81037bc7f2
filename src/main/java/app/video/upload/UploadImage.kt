/*
 * Uploads the file at the given path as a public image through the view model's common repository,
 * returning the wrapped upload result.
 */
package app.video.upload

import app.upload.MediaType
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.my.video.VideoViewModel

class UploadImage(
    private val viewModel: VideoViewModel,
    private val path: String
) {
    suspend operator fun invoke(): IResource<Upload> =
        viewModel.commonRepository.value.uploadFile(path, MediaType.IMAGE_PUBLIC)
}
