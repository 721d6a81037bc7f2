/*
 * Success callback that pushes the Empty result into removeLiveData so its observers can react.
 */
package app.patient.label

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditViewModel

/**
 * 作用：标签编辑页面 - 删除标签结果观察者
 */
class LabelEditEmptyObserver(private val viewModel: PatientLabelEditViewModel) : (Empty) -> Unit {

    override fun invoke(it: Empty) {
        viewModel.removeLiveData.value = it
    }

}
