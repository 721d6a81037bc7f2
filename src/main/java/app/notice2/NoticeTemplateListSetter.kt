/*
 * Function object that stores a fetched notice template list in the view model's noticeTcmList
 * value.
 */
package app.notice2

import com.calriria.doctor.data.NoticeTcmList
import com.calriria.doctor.ui.home.notice.select.SelectNoticeTemplateViewModel

class NoticeTemplateListSetter(
  private val viewModel: SelectNoticeTemplateViewModel
) : (NoticeTcmList) -> Unit {

  override operator fun invoke(data: NoticeTcmList) {
    viewModel.noticeTcmList.value = data
  }
}
