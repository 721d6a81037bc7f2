/*
 * Suspending job that loads the platform notice template list from the API, with MyRepository as
 * the block's receiver.
 */
package app.notice2

import app.api.ApiClient
import com.elrivia.code.net.IResource
import com.calriria.doctor.data.NoticeTcmList
import com.calriria.doctor.repository.MyRepository

class FetchNoticeTemplatesJob {
  suspend operator fun invoke(): IResource<NoticeTcmList> {
    return MyRepository.instance.run {
      ApiClient.instance.getPlatformDoctorNoticeTcmList()
    }
  }
}
