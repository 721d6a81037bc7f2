/*
 * Success callback that pushes the Empty result into renameLiveData so its observers can react.
 */
package app.patient.label

import com.calriria.doctor.data.Empty
import com.calriria.doctor.ui.main.patient.tag.edit.PatientLabelEditViewModel

/**
 * 作用：标签编辑页面 - 保存标签结果观察者
 */
class LabelEditDoneObserver(private val viewModel: PatientLabelEditViewModel) : (Empty) -> Unit {

    override fun invoke(it: Empty) {
        viewModel.renameLiveData.value = it
    }

}
