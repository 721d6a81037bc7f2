/*
 * Each EvnoVan result's list goes to the popup's setDoctorList as it is, with no filtering done
 * here.
 */
package advisory.waitconfirm

import androidx.lifecycle.Observer
import com.calriria.doctor.data.EvnoVan
import com.calriria.doctor.ui.advisory.wait.WaitConfirmActivity

/**
 * 协诊医生的搜索结果填入选择弹窗
 */
class EvnoVanObserver(private val activity: WaitConfirmActivity) : Observer<EvnoVan> {
    override fun onChanged(value: EvnoVan) {
        activity.selectEvnoVanPopup.setDoctorList(value.list)
    }
}
