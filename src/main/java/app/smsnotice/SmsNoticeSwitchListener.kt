/*
 * Switch listener bound to one notice row and its adapter.
 */
package app.smsnotice

import android.widget.CompoundButton
import com.calriria.doctor.data.SmsNotice
import com.calriria.doctor.ui.service.sms.SmsNoticeAdapter

// 开关切换：写入通知状态并回调适配器的监听
class SmsNoticeSwitchListener(
    private val item: SmsNotice,
    private val adapter: SmsNoticeAdapter,
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Checked maps to status 1 and unchecked to 0; the item is changed in place before
        // checkListener receives that same object.
        item.status = if (isChecked) 1 else 0
        adapter.checkListener.invoke(item)
    }
}
