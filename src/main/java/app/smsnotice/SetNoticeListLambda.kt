/*
 * Stores a loaded SmsNoticeList in the view model's noticeListLiveData, replacing the list it held
 * before.
 */
package app.smsnotice

import com.calriria.doctor.data.SmsNoticeList
import com.calriria.doctor.ui.service.sms.SmsNoticeSetupViewModel

/**
 * 更新通知列表 LiveData
 */
class SetNoticeListLambda(
    private val viewModel: SmsNoticeSetupViewModel,
) : (SmsNoticeList) -> Unit {
    override fun invoke(list: SmsNoticeList) {
        viewModel.noticeListLiveData.value = list
    }
}
