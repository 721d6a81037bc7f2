/*
 * Success callback that publishes a fetched notice list by storing it in the model's
 * noticeListSource.
 */
package notice

import com.calriria.doctor.data.NoticeList
import com.calriria.doctor.ui.home.notice.NoticeViewModel

class NoticeListSuccess(private val model: NoticeViewModel) : (NoticeList) -> Unit {

    override fun invoke(data: NoticeList) {
        model.noticeListSource.value = data
    }
}
