/*
 * Publishes a finished upload by storing it in the view model's uploadResult value.
 */
package app.notice

import com.calriria.doctor.data.Upload
import com.calriria.doctor.ui.home.notice.edit.EditNoticeViewModel

class UploadSetter(
    private val viewModel: EditNoticeViewModel
) : (Upload) -> Unit {
    override fun invoke(upload: Upload) {
        viewModel.uploadResult.value = upload
    }
}
