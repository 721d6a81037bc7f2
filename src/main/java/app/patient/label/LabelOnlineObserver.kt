/*
 * Callback that stores a fetched WelveTra in memberLiveData, where observers of that value receive
 * it.
 */
package app.patient.label

import com.calriria.doctor.data.WelveTra
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditViewModel

/**
 * 作用：标签编辑页面 - 获取标签下的线上患者结果观察者
 */
class LabelOnlineObserver(private val viewModel: PatientLabelEditViewModel) : (WelveTra) -> Unit {

    override fun invoke(it: WelveTra) {
        viewModel.memberLiveData.value = it
    }

}
