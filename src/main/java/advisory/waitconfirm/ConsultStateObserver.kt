/*
 * Passes a new empty mutable list to the popup, so an earlier search's results stop showing; the
 * Empty value itself is not read.
 */
package advisory.waitconfirm

import androidx.lifecycle.Observer
import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity

/**
 * 协诊医生搜索失败后清空选择弹窗的列表
 */
class ConsultStateObserver(private val activity: WaitConfirmActivity) : Observer<Empty> {
    override fun onChanged(value: Empty) {
        activity.selectEvnoVanPopup.setDoctorList(mutableListOf())
    }
}
